package com.google.glass.resources;

import com.google.glass.R;

/** View ids of the microphone view and the streaming text view. */
public final class ViewIds {
  public static final int SOUND_LEVELS = R.id.sound_levels;
  public static final int MIC_ICON = R.id.mic_icon;
  public static final int RECORDING_INDICATOR = R.id.recording_indicator;
  public static final int MIC_RING = R.id.mic_ring;
  public static final int MIC_GLOW = R.id.mic_glow;
  public static final int STREAMING_TEXT = R.id.streaming_text_content;

  private ViewIds() {}
}

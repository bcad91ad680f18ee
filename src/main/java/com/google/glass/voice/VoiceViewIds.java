package com.google.glass.voice;

import com.google.glass.R;

/** View ids of the voice views. */
public final class VoiceViewIds {
  public static final int SELECTED_TEXT = R.id.selected_text;

  private VoiceViewIds() {}
}

package com.google.glass.util;

import android.content.Context;
import android.media.AudioManager;

/** Lowers other sounds while the user speaks to the device. */
public final class SoundController {
  private final AudioManager audioManager;
  private final AudioManager.OnAudioFocusChangeListener listener =
      new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {}
      };

  public SoundController(Context context) {
    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
  }

  /** The user speaks: other sounds duck for a while. */
  public void onVoiceActivity() {
    audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC,
        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
  }
}

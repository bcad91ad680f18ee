package com.google.glass.util;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

/** Lowers other sounds while the user speaks to the device. */
public final class SoundController {
  /** How long other sounds stay lowered after the user was last heard. */
  private static final long DUCK_MILLIS = 2000;

  private final AudioManager audioManager;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final AudioManager.OnAudioFocusChangeListener listener =
      new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {}
      };
  private final Runnable restore = new Runnable() {
    @Override
    public void run() {
      audioManager.abandonAudioFocus(listener);
    }
  };

  public SoundController(Context context) {
    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
  }

  /** The user speaks: other sounds duck for a while. */
  public void onVoiceActivity() {
    handler.removeCallbacks(restore);
    audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC,
        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
    handler.postDelayed(restore, DUCK_MILLIS);
  }
}

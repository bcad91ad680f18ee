package com.google.glass.sound;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Plays the user interface's sounds on the system stream.
 */
public class SoundManager {
  private static final int DURATION_MILLIS = 150;

  private final ToneGenerator toneGenerator =
      new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);

  public void playSound(SoundType sound) {
    toneGenerator.startTone(sound.tone, DURATION_MILLIS);
  }

  public void play(SoundType sound) {
    playSound(sound);
  }
}

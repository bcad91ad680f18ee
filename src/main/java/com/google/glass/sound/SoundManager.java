package com.google.glass.sound;

import android.media.AudioManager;
import android.media.ToneGenerator;

import com.google.glass.feedback.FeedbackEvent;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

/** Plays the device's sounds on the system stream. */
public final class SoundManager {
  private static final Logger logger = LoggerFactory.getLogger();

  private ToneGenerator tones;

  SoundManager() {}

  public synchronized void play(SoundType type) {
    try {
      if (tones == null) {
        tones = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);
      }
      tones.startTone(type.tone, (int) type.getDurationMillis());
    } catch (RuntimeException e) {
      logger.warning("Could not play %s: %s", type, e);
    }
  }

  /** Plays the sound that tells the user of the event. */
  public void trigger(FeedbackEvent event) {
    play(event.getSound());
  }
}

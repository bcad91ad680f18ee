package com.google.glass.feedback;

import com.google.glass.sound.SoundType;

/** What the user is told of by a sound. */
public enum FeedbackEvent {
  SUCCESS(SoundType.VOICE_RESULT),
  ERROR(SoundType.DISALLOWED_ACTION),
  PHOTO_SHUTTER(SoundType.PHOTO_READY);

  private final SoundType sound;

  private FeedbackEvent(SoundType sound) {
    this.sound = sound;
  }

  public SoundType getSound() {
    return sound;
  }
}

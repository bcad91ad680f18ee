package com.google.glass.sound;

import android.media.ToneGenerator;

/** The sounds of the device, each a tone of a length. */
public enum SoundType {
  VOICE_COMPLETED(ToneGenerator.TONE_PROP_ACK, 150),
  VOICE_RESULT(ToneGenerator.TONE_PROP_BEEP2, 150),
  PHOTO_READY(ToneGenerator.TONE_PROP_BEEP, 100),
  DISALLOWED_ACTION(ToneGenerator.TONE_PROP_NACK, 200),
  TAP(ToneGenerator.TONE_PROP_BEEP, 50),
  SUCCESS(ToneGenerator.TONE_PROP_ACK, 150),
  ERROR(ToneGenerator.TONE_PROP_NACK, 200),
  DISMISS(ToneGenerator.TONE_PROP_PROMPT, 100);

  final int tone;
  private final long durationMillis;

  private SoundType(int tone, long durationMillis) {
    this.tone = tone;
    this.durationMillis = durationMillis;
  }

  public long getDurationMillis() {
    return durationMillis;
  }
}

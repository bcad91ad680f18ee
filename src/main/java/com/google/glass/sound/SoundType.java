package com.google.glass.sound;

import android.media.ToneGenerator;

/**
 * The sounds the user interface plays, each with its tone.
 */
public enum SoundType {
  TAP(ToneGenerator.TONE_PROP_BEEP),
  SUCCESS(ToneGenerator.TONE_PROP_ACK),
  ERROR(ToneGenerator.TONE_PROP_NACK),
  DISMISS(ToneGenerator.TONE_PROP_PROMPT);

  final int tone;

  private SoundType(int tone) {
    this.tone = tone;
  }
}

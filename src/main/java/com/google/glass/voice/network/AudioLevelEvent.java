package com.google.glass.voice.network;

/** The level of the audio being heard, read when it is shown. */
public interface AudioLevelEvent {
  int getLevel();
}

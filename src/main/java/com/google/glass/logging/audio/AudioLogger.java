package com.google.glass.logging.audio;

import android.content.Context;

import java.io.IOException;

/**
 * Logs the audio that a capture hears: a log begins under a name, takes what is written while it
 * records, and goes to the sink it was started with.
 */
public interface AudioLogger {
  /** Whether the logger keeps the audio written to it. */
  boolean isEnabled();

  void write(byte[] data, int offsetInBytes, int sizeInBytes);

  boolean isRecording();

  /** Begins a log under the name. */
  void begin(String name) throws IOException;

  void start(Context context, AudioLogSink sink);

  void stop();
}

package com.google.glass.logging.audio;

import android.content.Context;

/**
 * Takes the audio of a session as it is recorded and hands it to an {@link AudioStorage}.
 */
public interface AudioSink {
  void write(byte[] data, int offsetInBytes, int sizeInBytes);

  /** Whether the sink keeps the audio written to it. */
  boolean isEnabled();

  /** Starts a session whose audio goes to the given storage. */
  void start(Context context, AudioStorage audioStorage);

  void setSessionId(String sessionId);

  /** Ends the session. */
  void stop();
}

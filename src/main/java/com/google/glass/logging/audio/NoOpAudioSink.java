/*
 * AudioSink and AudioLogger that ignores every call, reporting itself as disabled and never
 * recording, so it can stand in wherever audio should not be captured.
 */
package com.google.glass.logging.audio;

import android.content.Context;

/**
 * A no-op {@link AudioSink} and {@link AudioLogger}.
 */
final class NoOpAudioSink implements AudioSink, AudioLogger {

  @Override
  public void write(byte[] data, int offsetInBytes, int sizeInBytes) {}

  @Override
  public boolean isEnabled() {
    return false;
  }

  @Override
  public void start(Context context, AudioStorage audioStorage) {}

  @Override
  public void setSessionId(String sessionId) {}

  @Override
  public void stop() {}

  @Override
  public boolean isRecording() {
    return false;
  }

  @Override
  public void begin(String name) {}

  @Override
  public void start(Context context, AudioLogSink sink) {}
}

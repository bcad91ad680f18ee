package com.google.glass.logging.audio;

/** Where audio logs go: the storage that keeps them. */
public final class AudioLogSink {
  private final AudioStorage storage;

  public AudioLogSink(AudioStorage storage) {
    this.storage = storage;
  }

  /** The logger of the device's captures. Audio logging is off, so it keeps nothing. */
  public static AudioLogger createLogger() {
    return new NoOpAudioSink();
  }
}

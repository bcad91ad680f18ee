package com.google.glass.voice;

/**
 * Sizes of microphone audio: 16000 bytes a second, as the engine's audio buffer is sized.
 */
public final class HotwordBytes {
  private static final int BYTES_PER_SECOND = 16000;

  private HotwordBytes() {}

  /** The bytes of audio that last this many milliseconds. */
  public static int fromMillis(long millis) {
    return (int) (millis * BYTES_PER_SECOND / 1000L);
  }

  /** The 16-bit samples that this many bytes of audio hold. */
  public static int bytesToSamples(int bytes) {
    return bytes / 2;
  }

  /** The bytes of audio that the spotted phrase took. */
  static int bytesFor(HotwordResult result) {
    return fromMillis(result.getDurationMs());
  }
}

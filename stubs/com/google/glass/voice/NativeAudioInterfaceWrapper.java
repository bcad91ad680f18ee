/*
 * Stand-in for the device's native microphone interface. The device's microphone is not part of
 * this program: this one hears silence, delivered as fast as a microphone would, 16000 bytes a
 * second, so whoever reads it waits as for real audio.
 */
package com.google.glass.voice;

import java.util.Arrays;

final class NativeAudioInterfaceWrapper {
  private static final int BYTES_PER_SECOND = 16000;

  private long startedAt = -1;
  private long delivered;

  synchronized void start(int sessionId) {
    startedAt = System.nanoTime() / 1000000L;
    delivered = 0;
  }

  synchronized void stop() {
    startedAt = -1;
  }

  /** Waits until the audio asked for has been heard, then returns it; -1 once stopped. */
  int read(byte[] buffer, int offset, int length) {
    long due;
    synchronized (this) {
      if (startedAt < 0) {
        return -1;
      }
      delivered += length;
      due = startedAt + delivered * 1000 / BYTES_PER_SECOND;
    }
    long wait = due - System.nanoTime() / 1000000L;
    if (wait > 0) {
      try {
        Thread.sleep(wait);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return -1;
      }
    }
    Arrays.fill(buffer, offset, offset + length, (byte) 0);
    return length;
  }
}

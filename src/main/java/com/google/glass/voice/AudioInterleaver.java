package com.google.glass.voice;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads prepended audio first, then the stream it wraps. {@link #passThrough} drops what is still
 * prepended.
 */
final class AudioInterleaver extends InputStream {
  private final InputStream in;
  private ByteBuffer prepended;

  AudioInterleaver(InputStream in) {
    this.in = in;
  }

  synchronized void prepend(ByteBuffer buffer) {
    prepended = buffer;
  }

  synchronized void passThrough() {
    prepended = null;
  }

  @Override
  public int read() throws IOException {
    byte[] one = new byte[1];
    return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    synchronized (this) {
      if (prepended != null && prepended.hasRemaining()) {
        int count = Math.min(length, prepended.remaining());
        prepended.get(buffer, offset, count);
        return count;
      }
      prepended = null;
    }
    return in.read(buffer, offset, length);
  }

  @Override
  public void close() throws IOException {
    in.close();
  }
}

package com.google.glass.voice;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * The audio that the engine pushes to its recognizers. {@link #start} opens its stream; reads come
 * from that stream, and {@link #reset} closes it until the next start.
 */
abstract class AudioSource implements Closeable {
  /** Bytes of audio in a millisecond; see {@link HotwordBytes}. */
  private static final int BYTES_PER_MILLI = HotwordBytes.fromMillis(1);

  private final MicrophoneReader reader;
  private InputStream stream;
  private long bytesRead;

  AudioSource(MicrophoneReader reader) {
    this.reader = reader;
  }

  /** Opens the stream that a start reads from. */
  InputStream openStream() {
    return reader.open();
  }

  final synchronized void start() {
    if (stream == null) {
      stream = openStream();
      bytesRead = 0;
    }
  }

  final synchronized boolean isStarted() {
    return stream != null;
  }

  /** Reads into the buffer; 0 when not started. */
  final int read(byte[] buffer, int offset, int length) throws IOException {
    InputStream in;
    synchronized (this) {
      in = stream;
    }
    if (in == null) {
      return 0;
    }
    int count = in.read(buffer, offset, length);
    if (count > 0) {
      synchronized (this) {
        bytesRead += count;
      }
    }
    return count;
  }

  /** Milliseconds of audio read since the start. */
  final synchronized long currentTimeMs() {
    return bytesRead / BYTES_PER_MILLI;
  }

  final synchronized void reset() {
    if (stream != null) {
      try {
        stream.close();
      } catch (IOException e) {
        // A stream that fails to close is dropped all the same.
      }
      stream = null;
    }
  }

  @Override
  public final void close() {
    reset();
  }
}

/*
 * Wraps an input stream so that bytes read through either array read method are also written to an
 * audio logger while it is enabled. Single-byte read throws UnsupportedOperationException, and
 * close closes only the wrapped stream.
 */
package com.google.glass.voice;

import com.google.glass.logging.audio.AudioLogger;
import java.io.IOException;
import java.io.InputStream;

public final class RecordingInputStream extends InputStream {
  private final AudioLogger audioLogger;
  private final InputStream inputStream;

  public RecordingInputStream(InputStream inputStream, AudioLogger audioLogger) {
    this.inputStream = inputStream;
    this.audioLogger = audioLogger;
  }

  // Reads from the wrapped stream and passes the bytes read to the audio logger when it is enabled.
  private int readAndRecord(byte[] b, int offset, int length) throws IOException {
    int bytesRead = inputStream.read(b, offset, length);
    // Only positive counts are logged, so an end-of-stream -1 or a zero-length read writes
    // nothing, and the logger gets exactly the range just filled.
    if (bytesRead > 0 && this.audioLogger.isEnabled()) {
      this.audioLogger.write(b, offset, bytesRead);
    }

    return bytesRead;
  }

  @Override
  public final void close() throws IOException {
    inputStream.close();
  }

  @Override
  public final int read() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final int read(byte[] b) throws IOException {
    return readAndRecord(b, 0, b.length);
  }

  @Override
  public final int read(byte[] b, int offset, int length) throws IOException {
    return readAndRecord(b, offset, length);
  }
}

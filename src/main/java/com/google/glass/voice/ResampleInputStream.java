package com.google.glass.voice;

import com.google.glass.util.BytePipe;

import java.io.InputStream;

/**
 * The stream that the network recognizer reads its audio from: what the pipe holds, in the
 * microphone's format, which the recognizer takes as it is. Each chunk read also goes to the sink.
 */
public final class ResampleInputStream extends InputStream {
  private final AudioSink sink;
  private final BytePipe pipe;

  public ResampleInputStream(AudioSink sink, BytePipe pipe) {
    this.sink = sink;
    this.pipe = pipe;
  }

  @Override
  public int read() {
    byte[] one = new byte[1];
    return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
  }

  @Override
  public int read(byte[] buffer, int offset, int length) {
    int count = pipe.read(buffer, offset, length);
    if (count > 0) {
      sink.writeAudio(buffer, offset, count);
    }
    return count;
  }
}

package com.google.glass.voice;

import com.google.glass.audio.session.AudioSession;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the microphone of an audio session: each stream it opens starts the microphone and stops
 * it again when closed.
 */
final class MicrophoneReader {
  private final NativeAudioInterfaceWrapper microphone;
  private final AudioSession session;

  MicrophoneReader(NativeAudioInterfaceWrapper microphone, AudioSession session) {
    this.microphone = microphone;
    this.session = session;
  }

  InputStream open() {
    microphone.start(session.getId());
    return new InputStream() {
      @Override
      public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
      }

      @Override
      public int read(byte[] buffer, int offset, int length) {
        return microphone.read(buffer, offset, length);
      }

      @Override
      public void close() {
        microphone.stop();
      }
    };
  }
}

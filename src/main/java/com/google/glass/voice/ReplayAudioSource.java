package com.google.glass.voice;

import java.io.InputStream;

/** An audio source that plays back a recording that it is given instead of the microphone. */
class ReplayAudioSource extends AudioSource {
  private volatile InputStream input;

  ReplayAudioSource(MicrophoneReader reader) {
    super(reader);
  }

  final void setInputStream(InputStream input) {
    this.input = input;
  }

  @Override
  InputStream openStream() {
    return input;
  }
}

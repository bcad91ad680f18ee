package com.google.glass.voice;

import java.io.InputStream;

/** Interfaces with audio input devices. */
final class LiveAudioInterface extends AudioSource {

  private final VoiceEngine engine;

  LiveAudioInterface(VoiceEngine engine, MicrophoneReader bucket) {
    super(bucket);
    this.engine = engine;
  }

  /**
   * Each open replaces engine.microphoneStream, so ConfigChangeHandler always prepends into the
   * newest stream.
   */
  @Override
  public final InputStream openStream() {
    // Feed raw microphone speaker input to audio logging.
    engine.microphoneStream =
        new AudioInterleaver(new RecordingInputStream(super.openStream(), engine.audioLogger));
    return engine.microphoneStream;
  }
}

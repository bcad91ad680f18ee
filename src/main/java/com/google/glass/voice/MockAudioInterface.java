package com.google.glass.voice;

import java.io.InputStream;

/** Audio source that replays mock audio. */
final class MockAudioInterface extends ReplayAudioSource {

  private final VoiceEngine engine;

  MockAudioInterface(VoiceEngine engine, MicrophoneReader bucket) {
    super(bucket);
    this.engine = engine;
  }

  /**
   * Each open replaces engine.microphoneStream, as the live source does, so refeeding also works
   * on replayed audio.
   */
  @Override
  public final InputStream openStream() {
    // Feed raw microphone speaker input to audio logging.
    engine.microphoneStream =
        new AudioInterleaver(new RecordingInputStream(super.openStream(), engine.audioLogger));
    return engine.microphoneStream;
  }
}

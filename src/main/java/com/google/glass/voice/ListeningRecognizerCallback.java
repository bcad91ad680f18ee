package com.google.glass.voice;

import com.google.glass.voice.network.DelegatingRecognizerListener;
import com.google.glass.voice.network.RecognizerListener;

final class ListeningRecognizerCallback extends DelegatingRecognizerListener {

  final VoiceEngine engine;

  ListeningRecognizerCallback(VoiceEngine engine, RecognizerListener listener) {
    super(listener);
    this.engine = engine;
  }

  /**
   * The generation is read before the delegate runs, so any config change applied before the
   * posted runnable runs, even one the delegate asks for, cancels the stop.
   */
  @Override
  public final void onSpeechEnded() {
    // Remember the current configGeneration so the posted Runnable can tell whether the config
    // has changed since.
    long generationOnPost = engine.configGeneration.get();

    // Pass through to the delegate listener.
    super.onSpeechEnded();
    // If the current config is not continuous we want to stop listening
    // for more audio.
    if (!engine.currentConfig.isContinuous()) {
      engine.post(new EndOfSpeechRunnable(this, generationOnPost));
    }
  }
}

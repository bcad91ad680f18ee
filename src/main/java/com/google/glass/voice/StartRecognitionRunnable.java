/*
 * Posted by startRecognition. On the background thread it wraps the caller's listener in a
 * ListeningRecognizerCallback, which adds end-of-speech handling, and attaches it to the
 * recognizer client.
 */
package com.google.glass.voice;

import com.google.glass.voice.network.RecognizerListener;

final class StartRecognitionRunnable implements Runnable {

  private final VoiceEngine engine;
  private final RecognizerListener recognitionListener;

  StartRecognitionRunnable(VoiceEngine engine, RecognizerListener recognitionListener) {
    this.engine = engine;
    this.recognitionListener = recognitionListener;
  }

  @Override
  public final void run() {
    engine.recognizerClient.attachCallback(
        new ListeningRecognizerCallback(engine, recognitionListener));
  }
}

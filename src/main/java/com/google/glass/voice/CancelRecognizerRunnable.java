/*
 * Background task that detaches the callback attached by StartRecognitionRunnable from the
 * engine's recognizer client.
 */
package com.google.glass.voice;

final class CancelRecognizerRunnable implements Runnable {

  private final VoiceEngine engine;

  CancelRecognizerRunnable(VoiceEngine engine) {
    this.engine = engine;
  }

  @Override
  public final void run() {
    engine.recognizerClient.detachCallback();
  }
}

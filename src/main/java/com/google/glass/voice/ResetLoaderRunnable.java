/*
 * Background task that resets the engine's recognizer loader. It is posted by
 * resetRecognizerLoader, including during destroy.
 */
package com.google.glass.voice;

final class ResetLoaderRunnable implements Runnable {

  private final VoiceEngine engine;

  ResetLoaderRunnable(VoiceEngine engine) {
    this.engine = engine;
  }

  @Override
  public final void run() {
    engine.recognizerLoader.reset();
  }
}

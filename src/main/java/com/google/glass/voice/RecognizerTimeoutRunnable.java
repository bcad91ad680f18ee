/*
 * Posted by scheduleEndOfSpeech. It stops the recognizer client listening only if configGeneration
 * is unchanged between posting and running.
 */
package com.google.glass.voice;

final class RecognizerTimeoutRunnable implements Runnable {

  private final VoiceEngine engine;
  private final long generationOnPost;

  RecognizerTimeoutRunnable(VoiceEngine engine, long generationOnPost) {
    this.engine = engine;
    this.generationOnPost = generationOnPost;
  }

  @Override
  public final void run() {
    if (engine.configGeneration.get() == generationOnPost) {
      // The config has not changed since posting; stop listening.
      engine.recognizerClient.stopListening();
    }
  }
}

/*
 * Posted by ListeningRecognizerCallback after end of speech in a non-continuous config. It stops
 * microphone reading unless a config change has bumped configGeneration in the meantime.
 */
package com.google.glass.voice;

final class EndOfSpeechRunnable implements Runnable {

  private final ListeningRecognizerCallback callback;
  private final long generationOnPost;

  EndOfSpeechRunnable(ListeningRecognizerCallback callback, long generationOnPost) {
    this.callback = callback;
    this.generationOnPost = generationOnPost;
  }

  @Override
  public final void run() {
    // Only execute if the configuration has not changed.
    if (callback.engine.configGeneration.get() == generationOnPost) {
      callback.engine.logger.info(
          "Detected end of speech; stopped reading from the microphone.");
      callback.engine.resetMicrophoneSource();
      // Clearing the flag makes the next PushToRecognizersRunnable run return instead of posting
      // itself again.
      callback.engine.shouldPushAudio.set(false);
    }
  }
}

package com.google.glass.util;

/** Speaks the next item in the queue. */
final class SpeechQueueTask implements Runnable {
  final SpeechPlayer owner;

  SpeechQueueTask(SpeechPlayer owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    // Each run makes exactly one call to speakNext.
    owner.speechQueue.speakNext();
  }
}

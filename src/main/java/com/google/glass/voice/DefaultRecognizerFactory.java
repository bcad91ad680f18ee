package com.google.glass.voice;

import java.nio.ByteBuffer;

/** The recognizer of configs that no embedded recognizer serves: it spots nothing. */
final class DefaultRecognizerFactory implements AudioInput {
  DefaultRecognizerFactory(byte unused) {}

  @Override
  public void feedAudio(ByteBuffer buffer, long timestamp) {}

  @Override
  public void setListener(AudioListener listener) {}

  @Override
  public void start() {}

  @Override
  public void stop() {}

  @Override
  public String toString() {
    return "DefaultRecognizer";
  }
}

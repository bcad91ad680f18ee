package com.google.glass.voice;

/** Listener that the engine registers with the active recognizer. */
final class VoiceEngineCallback implements AudioListener {

  private final VoiceEngine engine;

  /**
   * This instance is passed to each recognizer by setActiveRecognizer.
   */
  VoiceEngineCallback(VoiceEngine engine) {
    this.engine = engine;
  }
}

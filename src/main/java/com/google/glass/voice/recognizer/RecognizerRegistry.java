package com.google.glass.voice.recognizer;

import com.google.glass.voice.SpeechRecognizerFactory;
import com.google.glass.voice.VoiceConfig;

/**
 * The factories of the embedded recognizers that spot a config's phrases. Those recognizers are
 * the platform's closed libraries, which this program does not have, so no config has one.
 */
public final class RecognizerRegistry {
  private static final RecognizerRegistry instance = new RecognizerRegistry();

  private RecognizerRegistry() {}

  public static RecognizerRegistry getDefault() {
    return instance;
  }

  /** The factory of the config's recognizer, or null when there is none. */
  public SpeechRecognizerFactory getFactory(VoiceConfig config) {
    return null;
  }
}

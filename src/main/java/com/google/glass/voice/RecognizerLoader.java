package com.google.glass.voice;

import android.content.Context;

import com.google.glass.voice.recognizer.RecognizerRegistry;

import java.io.PrintWriter;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Loads the embedded recognizers of voice configs, on its executor, from the factory that the
 * registry has for each. A config without one, or not loaded yet, gets the default recognizer.
 */
final class RecognizerLoader {
  private final Context context;
  private final RecognizerRegistry registry;
  private final Executor executor;
  private final Map<VoiceConfig, AudioInput> recognizers = new LinkedHashMap<>();

  RecognizerLoader(Context context, RecognizerRegistry registry, Executor executor) {
    this.context = context;
    this.registry = registry;
    this.executor = executor;
  }

  void loadConfigs(Collection<VoiceConfig> configs) {
    for (final VoiceConfig config : configs) {
      final SpeechRecognizerFactory factory = registry.getFactory(config);
      if (factory == null) {
        continue;
      }
      executor.execute(new Runnable() {
        @Override
        public void run() {
          AudioInput recognizer = factory.createRecognizer(context, config);
          synchronized (RecognizerLoader.this) {
            recognizers.put(config, recognizer);
          }
        }
      });
    }
  }

  synchronized void unloadConfigs(Collection<VoiceConfig> configs) {
    for (VoiceConfig config : configs) {
      AudioInput recognizer = recognizers.remove(config);
      if (recognizer != null) {
        recognizer.stop();
      }
    }
  }

  synchronized void stopAll() {
    for (AudioInput recognizer : recognizers.values()) {
      recognizer.stop();
    }
  }

  synchronized AudioInput getRecognizer(VoiceConfig config) {
    AudioInput recognizer = recognizers.get(config);
    return recognizer != null ? recognizer : SpeechRecognizerFactory.DEFAULT_FACTORY;
  }

  /** Drops every recognizer, so each config loads again. */
  synchronized void reset() {
    stopAll();
    recognizers.clear();
  }

  synchronized void dump(PrintWriter writer) {
    for (Map.Entry<VoiceConfig, AudioInput> entry : recognizers.entrySet()) {
      writer.println("  " + entry.getKey() + ": " + entry.getValue());
    }
  }
}

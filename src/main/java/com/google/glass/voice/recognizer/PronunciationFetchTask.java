/*
 * Background task that stores pronunciations fetched from the server in the controller's shared
 * map. It then marks the cached decoder for its config as stale, so the next getOrCreateDecoder
 * call recompiles that decoder instead of reusing it. The controller adds the config to
 * pendingPronFetches before starting the task, and the finally block removes it. Because of that,
 * an empty result or an exception still allows a later fetch for that config.
 */
package com.google.glass.voice.recognizer;

import android.util.Pair;

import com.google.glass.http.ApiClient;
import com.google.glass.voice.VoiceConfig;
import com.google.speech.recognizer.features.Alternative;

import java.util.List;
import java.util.Set;

/**
 * Asynchronously fetches pronunciations and caches them indefinitely.
 */
final class PronunciationFetchTask extends PronunciationTask {

  final MultiRecognizerController controller;
  final VoiceConfig config;

  PronunciationFetchTask(MultiRecognizerController controller, ApiClient client, Set<String> phrases,
      VoiceConfig config) {
    super(client, phrases);
    this.controller = controller;
    this.config = config;
  }

  @Override
  protected void processPronunciations(List<Pair<String, Alternative>> pronunciations) {
    try {
      // An empty result leaves the cached decoder valid, but the pending entry is still cleared.
      if (pronunciations.isEmpty()) {
        return;
      }

      for (Pair<String, Alternative> pair : pronunciations) {
        controller.pronunciations.put(pair.first, pair.second);
      }

      // Mark cached config's decoder as stale.
      MultiRecognizerController.log.debug("Receiving server prons; invalidating cached decoder. [config_name=%s]",
          config.getName());
      controller.staleDecoders.add(controller.decoderCache.get(config));
    } finally {
      // Allow other tasks to be run for this config.
      controller.pendingPronFetches.remove(config);
    }
  }

  @Override
  protected void onPostExecute(Object result) {
    processPronunciations((List<Pair<String, Alternative>>) result);
  }
}

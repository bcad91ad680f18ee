package com.google.glass.voice.recognizer;

import android.os.AsyncTask;
import android.util.Pair;

import com.google.glass.http.ApiClient;
import com.google.glass.http.RequestResult;
import com.google.speech.recognizer.features.Alternative;
import com.google.speech.recognizer.features.RecognitionResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Fetches the pronunciations of phrases from the API server in the background and hands them on
 * as pairs of phrase and pronunciation. The request and the answer are hotword paths as
 * hotword_paths.config holds them: each alternative is labelled with its phrase, and the answer's
 * alternatives also carry the name of the pronunciation.
 */
abstract class PronunciationTask extends AsyncTask<Void, Void, Object> {
  private final ApiClient client;
  private final Set<String> phrases;

  PronunciationTask(ApiClient client, Set<String> phrases) {
    this.client = client;
    this.phrases = phrases;
  }

  protected abstract void processPronunciations(List<Pair<String, Alternative>> pronunciations);

  @Override
  protected Object doInBackground(Void... unused) {
    List<Pair<String, Alternative>> pronunciations = new ArrayList<Pair<String, Alternative>>();
    RecognitionResult request = new RecognitionResult();
    List<Alternative> asked = new ArrayList<Alternative>();
    for (String phrase : phrases) {
      asked.add(new Alternative().setLabel(phrase));
    }
    request.alternatives = asked.toArray(new Alternative[0]);
    try {
      RequestResult result = client.call("/prons", request, new RecognitionResult());
      if (result.hasResponse()) {
        for (Alternative alternative : ((RecognitionResult) result.getResponse()).alternatives) {
          String phrase = alternative.getLabel();
          if (phrase != null && alternative.getName() != null) {
            alternative.clearLabel();
            pronunciations.add(Pair.create(phrase, alternative));
          }
        }
      } else {
        MultiRecognizerController.log.warning("No pronunciations fetched [error=%s]",
            result.getError());
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    return pronunciations;
  }
}

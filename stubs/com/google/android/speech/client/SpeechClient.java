/*
 * Stand-in for the platform's closed network speech client (com.google.android.speech.client). It is
 * not rebuilt: it is built from the sources of a request's tokens, parameters, location, settings,
 * device facts and lists, and recognizes nothing.
 */
package com.google.android.speech.client;

import com.google.android.e.m.c;
import com.google.android.recognition.lists.ListProvider;
import com.google.android.search.pinhole.params.PinholeParamsSupplier;
import com.google.android.speech.SpeechConfig;
import com.google.android.speech.executor.TaskExecutor;
import com.google.android.speech.providers.AuthTokenSource;
import com.google.android.speech.providers.LocationSupplier;

public class SpeechClient {
  public SpeechClient(AuthTokenSource tokens, TaskExecutor executor, PinholeParamsSupplier params,
      LocationSupplier location, SpeechConfig config, c device, ListProvider lists) {
  }
}

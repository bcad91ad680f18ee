/*
 * Stand-in for the platform's closed network speech recognizer (obfuscated com.google.android.e.m).
 * It is not rebuilt: it keeps the end-of-speech preprocessors it is built with; a request it is
 * given starts and is told apart by its id, and stopping or cancelling it ends it, but no speech
 * is recognized, so the listener hears nothing.
 */
package com.google.android.e;

import com.google.android.e.b.l;
import com.google.android.e.m.k;
import com.google.android.speech.listeners.RecognitionListener;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class m_2 {
  private final List<?> preprocessors;
  private final Set<String> running = new HashSet<>();

  public m_2(List<?> preprocessors) {
    this.preprocessors = preprocessors;
  }

  /** Starts a request. */
  public synchronized void a(k request, RecognitionListener listener, Executor executor,
      l audioStore) {
    running.add(request.k());
  }

  /** Cancels the request with this id. */
  public synchronized void a(String id) {
    running.remove(id);
  }

  /** Stops listening for the request with this id. */
  public synchronized void b(String id) {
    running.remove(id);
  }
}

/*
 * Stand-in for the platform's closed network speech recognizer (obfuscated com.google.android.e.m).
 * It is not rebuilt: it is built with the end-of-speech preprocessors, and it takes requests and
 * their cancelling and stopping, but no speech is recognized, so the listener hears nothing.
 */
package com.google.android.e;

import com.google.android.e.b.l;
import com.google.android.e.m.k;
import com.google.android.speech.listeners.RecognitionListener;

import java.util.List;
import java.util.concurrent.Executor;

public class m_2 {
  public m_2(List<?> preprocessors) {
  }

  /** Starts a request. */
  public void a(k request, RecognitionListener listener, Executor executor, l audioStore) {
  }

  /** Cancels the request with this id. */
  public void a(String id) {
  }

  /** Stops listening for the request with this id. */
  public void b(String id) {
  }
}

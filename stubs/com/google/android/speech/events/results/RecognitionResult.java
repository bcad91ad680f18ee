/*
 * Stand-in for a result of the closed speech recognizer (com.google.android.speech.events.results).
 */
package com.google.android.speech.events.results;

public abstract class RecognitionResult {
  public abstract boolean isError();
}

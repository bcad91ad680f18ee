/*
 * Stand-in for a partial result of the closed speech recognizer
 * (com.google.android.speech.events.results), made with its code; it is no error.
 */
package com.google.android.speech.events.results;

public class PartialResult extends RecognitionResult {
  public PartialResult(int code) {
  }

  @Override
  public boolean isError() {
    return false;
  }
}

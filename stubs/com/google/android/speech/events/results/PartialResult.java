/*
 * Stand-in for a partial result of the closed speech recognizer
 * (com.google.android.speech.events.results), with its code; it is no error.
 */
package com.google.android.speech.events.results;

public class PartialResult extends RecognitionResult {
  private final int code;

  public PartialResult(int code) {
    this.code = code;
  }

  @Override
  public boolean isError() {
    return false;
  }
}

/*
 * Stand-in for the errors of the platform's closed speech recognizer
 * (com.google.android.voice.events.errors): what went wrong in a recognition.
 */
package com.google.android.voice.events.errors;

public class RecognitionError extends Exception {
  public RecognitionError(String message) {
    super(message);
  }
}

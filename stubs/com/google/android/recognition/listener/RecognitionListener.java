/*
 * Stand-in for the recognition listener of the platform's closed recognition library
 * (com.google.android.recognition.listener).
 */
package com.google.android.recognition.listener;

public interface RecognitionListener {
  void onStartOfSpeech(long timeMs);

  void onEndOfSpeech();

  void onNoSpeechDetected();
}

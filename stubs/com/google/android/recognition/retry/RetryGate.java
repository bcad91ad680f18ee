/*
 * Stand-in for the retry gate of the platform's closed recognition library
 * (com.google.android.recognition.retry): whether a failed request is sent again.
 */
package com.google.android.recognition.retry;

import com.google.android.speech.events.results.RecognitionResult;
import com.google.speech.messages.SpeechRequest;

public interface RetryGate {
  RecognitionResult resultForRequest(SpeechRequest request);

  void reset();

  boolean shouldRetry(RecognitionResult result);

  boolean isErrorResult(RecognitionResult result);
}

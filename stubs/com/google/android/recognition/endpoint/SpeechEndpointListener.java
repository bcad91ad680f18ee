/*
 * Stand-in for the endpoint listener of the platform's closed recognition library
 * (com.google.android.recognition.endpoint).
 */
package com.google.android.recognition.endpoint;

import com.google.speech.recognizer.features.Timing;

public interface SpeechEndpointListener {
  void updateEndpointerDelay();

  void updateCurrentTime(long timeMs);

  void onEndpointEvent(Timing timing);

  void onEndpointEventForUi(Timing timing);
}

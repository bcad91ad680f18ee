/*
 * Stand-in for a listener of the platform's closed recognition library
 * (com.google.android.recognition): it hears the endpointer's events and their end.
 */
package com.google.android.recognition;

import com.google.android.speech.events.RecognitionEvent;

public interface EndpointEventListener {
  void onResult(RecognitionEvent event);

  void onComplete();
}

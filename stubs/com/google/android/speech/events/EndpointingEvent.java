/*
 * Stand-in for an endpointer event of the closed speech recognizer (com.google.android.speech.events):
 * the engine that sent it and when speech started or ended.
 */
package com.google.android.speech.events;

import com.google.speech.recognizer.features.Timing;

public interface EndpointingEvent extends RecognitionEvent {
  int getEngine();

  Timing getTiming();
}

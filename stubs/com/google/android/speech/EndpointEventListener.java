/*
 * Stand-in for a listener of the closed speech recognizer (com.google.android.speech): it hears the
 * recognition's events and their end.
 */
package com.google.android.speech;

import com.google.android.voice.events.RecognitionEvent;

public interface EndpointEventListener {
  void onEvent(RecognitionEvent event);

  void onDone();
}

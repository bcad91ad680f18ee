/*
 * Stand-in for the endpoint policy of the platform's closed recognition library
 * (com.google.android.recognition): the mode of an engine's events, told when speech starts and
 * ends.
 */
package com.google.android.recognition;

public interface EndpointPolicy {
  int getMode(int engine);

  void notifyStartOfSpeech();

  void notifyEndOfSpeech();

  void complete();
}

/*
 * Stand-in for the endpointer control of the platform's closed recognition library
 * (com.google.android.recognition).
 */
package com.google.android.recognition;

public interface EndpointerControl {
  void setStartOfSpeechTime(long timestamp);

  void stop();
}

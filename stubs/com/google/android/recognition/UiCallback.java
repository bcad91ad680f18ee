/*
 * Stand-in for the UI callback of the platform's closed recognition library
 * (com.google.android.recognition).
 */
package com.google.android.recognition;

public interface UiCallback {
  void onStartOfSpeechForUi(long timeMs);

  void onEndOfSpeechForUi();
}

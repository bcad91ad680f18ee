/*
 * Stand-in for the clock of the closed speech recognizer (com.google.android.speech.util).
 */
package com.google.android.speech.util;

public interface Clock {
  long now();
}

/*
 * Stand-in for the event counters of the closed speech recognizer (com.google.android.speech.logging):
 * record hands one event of the code to com.google.android.d.c.a_2.
 */
package com.google.android.speech.logging;

import com.google.android.d.c.a_2;

public final class Metrics {
  private Metrics() {}

  public static void record(int code) {
    a_2.a(code);
  }
}

/*
 * Stand-in for the event counters of the closed speech recognizer (com.google.android.speech.logging):
 * record counts one event of the code, as com.google.android.d.c.a_2 does.
 */
package com.google.android.speech.logging;

import com.google.android.d.c.a_2;

public final class Metrics {
  private Metrics() {}

  public static void record(int code) {
    a_2.a(code);
  }
}

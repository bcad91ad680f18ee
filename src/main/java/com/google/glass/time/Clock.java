package com.google.glass.time;

/**
 * A source of time readings.
 */
public interface Clock {

  /**
   * Readings come in different units, milliseconds and nanoseconds, so do not mix them without
   * converting.
   */
  long getUptimeMillis();

  long getNowMillis();

  long getElapsedRealtimeNanos();
}

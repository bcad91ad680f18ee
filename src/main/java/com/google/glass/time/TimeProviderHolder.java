package com.google.glass.time;

/**
 * Holds the shared singleton instances.
 */
final class TimeProviderHolder {
  /**
   * Static finals set during class initialization, which the JVM runs once and thread-safely.
   */
  static final TimeProvider provider = new TimeProvider((byte) 0);
  static final DefaultClock clock = new DefaultClock();
}

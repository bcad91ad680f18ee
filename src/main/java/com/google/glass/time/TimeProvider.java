package com.google.glass.time;

import com.google.common.base.Supplier;
import com.google.glass.lazy.LazyHolder;

/**
 * Provides access to the shared {@link Clock}.
 */
public final class TimeProvider extends LazyHolder {

  private static final Supplier clockFactory = new ClockFactory();

  /**
   * Singleton instance.
   */
  public static TimeProvider getInstance() {
    // The holder class is initialized on first access, so the JVM creates the provider lazily and
    // once.
    return TimeProviderHolder.provider;
  }

  private TimeProvider() {
  }

  // Gives TimeProviderHolder access to the private constructor.
  TimeProvider(byte unused) {
    this();
  }

  /**
   * Gets the {@link Clock}.
   */
  public Clock getClock() {
    // The factory always returns the same TimeProviderHolder.clock instance.
    return (Clock) super.getOrCompute(clockFactory);
  }
}

package com.google.glass.time;

import com.google.common.base.Supplier;

/**
 * Supplies the shared {@link Clock} instance.
 */
final class ClockFactory implements Supplier {
  @Override
  public final Object get() {
    // The same DefaultClock every time; reading it first initializes TimeProviderHolder.
    return TimeProviderHolder.clock;
  }
}

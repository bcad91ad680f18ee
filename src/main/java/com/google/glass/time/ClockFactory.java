package com.google.glass.time;

import com.google.d.a.az;

/**
 * Supplies the shared {@link Clock} instance.
 */
final class ClockFactory implements az {
  @Override
  public final Object a() {
    // The same DefaultClock every time; reading it first initializes TimeProviderHolder.
    return TimeProviderHolder.clock;
  }
}

package com.google.glass.location;

import android.location.Location;

import com.google.common.base.Predicate;
import com.google.glass.time.Clock;

/**
 * A predicate that accepts only fresh Locations.
 *
 * <p>Locations that are null or stale are rejected.
 */
public final class FreshLocationFilter implements Predicate {
  private final long maxAgeMillis;
  private final Clock clock;

  /**
   * Constructs a FreshLocationFilter.
   *
   * @param maxAgeMillis the maximum accepted age of Locations
   */
  public FreshLocationFilter(long maxAgeMillis, Clock clock) {
    this.maxAgeMillis = maxAgeMillis;
    this.clock = clock;
  }

  @Override
  public final boolean apply(Object value) {
    Location location = (Location) value;
    // Age is the clock's wall time minus the location's (UTC) time, and the bound is strict. With
    // maxAgeMillis 5000, an age of 4999 passes and 5000 fails.
    return (location != null) && ((clock.getNowMillis() - location.getTime()) < maxAgeMillis);
  }
}

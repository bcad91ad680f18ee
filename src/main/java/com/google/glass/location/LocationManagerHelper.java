package com.google.glass.location;

import android.location.Location;
import android.location.LocationManager;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.time.Clock;
import com.google.glass.userevent.UserEventLogger;

/**
 * Reads the device's location from the platform's location manager: the best of the providers'
 * last known locations that is fresh.
 */
public final class LocationManagerHelper {
  private static final Logger logger = LoggerFactory.getLogger();
  /** Older locations are not used. */
  static final long MAX_AGE_MILLIS = 10 * 60 * 1000;

  private final LocationManager locationManager;
  private final UserEventLogger userEventLogger;
  private final FreshLocationFilter freshFilter;
  private final LocationComparator comparator = new LocationComparator();

  public LocationManagerHelper(
      LocationManager locationManager, UserEventLogger userEventLogger, Clock clock) {
    this.locationManager = locationManager;
    this.userEventLogger = userEventLogger;
    this.freshFilter = new FreshLocationFilter(MAX_AGE_MILLIS, clock);
  }

  /** The best fresh location; null when there is none. */
  public Location getLocation() {
    Location best = null;
    for (String provider : locationManager.getProviders(true)) {
      try {
        Location location = locationManager.getLastKnownLocation(provider);
        if (freshFilter.apply(location) && comparator.compare(location, best) > 0) {
          best = location;
        }
      } catch (SecurityException e) {
        logger.w("No permission for the location of %s.", provider);
      }
    }
    return best;
  }
}

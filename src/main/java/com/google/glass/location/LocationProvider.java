package com.google.glass.location;

import android.location.Location;

/**
 * Provides the device's location.
 */
public interface LocationProvider {
  /** A location newer than another by more than this is better, whatever their accuracy. */
  long RECENCY_WINDOW_MILLIS = 2 * 60 * 1000;

  /** The best location known, or null. */
  Location getLastLocation();
}

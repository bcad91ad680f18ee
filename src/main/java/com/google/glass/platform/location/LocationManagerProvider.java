package com.google.glass.platform.location;

import android.content.Context;
import android.location.LocationManager;

/**
 * Provides the platform's location manager.
 */
public final class LocationManagerProvider {
  private static final LocationManagerProvider instance = new LocationManagerProvider();

  public static LocationManagerProvider getInstance() {
    return instance;
  }

  private LocationManagerProvider() {}

  public LocationManager get(Context context) {
    return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }
}

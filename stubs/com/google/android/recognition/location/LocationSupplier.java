/*
 * Stand-in for the location source of the platform's closed recognition library
 * (com.google.android.recognition.location).
 */
package com.google.android.recognition.location;

import android.location.Location;

public interface LocationSupplier {
  Location getLocation();

  String getLocationString();
}

package com.google.glass.voice.network;

import android.location.Location;

import java.util.Locale;

/**
 * Writes a location as speech requests carry it: latitude and longitude in degrees.
 */
final class LocationFormatter {
  private LocationFormatter() {}

  static String format(Location location) {
    return String.format(Locale.US, "%.6f,%.6f", location.getLatitude(), location.getLongitude());
  }
}

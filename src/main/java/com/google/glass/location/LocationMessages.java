/*
 * Holds the component name of the location service and turns message ids into readable names for
 * logging.
 */
package com.google.glass.location;

import android.content.ComponentName;

/**
 * Constants for communicating with the LocationService.
 */
public final class LocationMessages {
  static final ComponentName SERVICE_COMPONENT;
  static {
    SERVICE_COMPONENT =
        new ComponentName("com.google.glass.home", "com.google.glass.location.LocationService");
  }

  /**
   * Maps ids 1, 2, 3 and 101 to their names. Any other id, for example 7, becomes "UNKNOWN_7"
   * instead of throwing.
   */
  public static String messageName(int messageId) {
    String name;
    switch (messageId) {
      case 1:
        name = "REGISTER_CLIENT";
        break;

      case 2:
        name = "REQUEST_UPDATES";
        break;

      case 3:
        name = "REMOVE_UPDATES";
        break;

      case 101:
        name = "LOCATION_CHANGED";
        break;

      default:
        name = "UNKNOWN_" + messageId;
        break;
    }

    return name;
  }
}

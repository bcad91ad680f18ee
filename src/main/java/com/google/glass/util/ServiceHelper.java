package com.google.glass.util;

/**
 * Starts services as the current user of the device.
 */
public final class ServiceHelper {
  private static final UserContext instance = new CurrentUserContext();

  private ServiceHelper() {}

  public static UserContext getInstance() {
    return instance;
  }
}

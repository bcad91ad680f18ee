package com.google.glass.util;

/**
 * Starts activities as the current user of the device.
 */
public final class ActivityStarter {
  private static final UserContext instance = new CurrentUserContext();

  private ActivityStarter() {}

  public static UserContext getInstance() {
    return instance;
  }
}

package com.google.glass.util;

/**
 * Starts services as the current user of the device.
 */
public final class IntentDispatcher {
  private static final UserContext instance = new CurrentUserContext();

  private IntentDispatcher() {}

  public static UserContext getInstance() {
    return instance;
  }
}

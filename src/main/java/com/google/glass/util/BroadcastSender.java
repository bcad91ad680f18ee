package com.google.glass.util;

/**
 * Sends broadcasts as the current user of the device.
 */
public final class BroadcastSender {
  private static final UserContext instance = new CurrentUserContext();

  private BroadcastSender() {}

  public static UserContext getInstance() {
    return instance;
  }
}

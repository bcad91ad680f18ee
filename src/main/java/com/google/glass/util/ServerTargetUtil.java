package com.google.glass.util;

/**
 * Reads which server the framework talks to.
 */
public final class ServerTargetUtil {
  private ServerTargetUtil() {}

  /** The target that {@link PropertyKey#SERVER_TARGET} names; PROD when it names none. */
  public static ServerTarget getServerTarget() {
    try {
      return ServerTarget.valueOf(FeatureFlags.getStringProperty(PropertyKey.SERVER_TARGET));
    } catch (IllegalArgumentException e) {
      return ServerTarget.PROD;
    }
  }
}

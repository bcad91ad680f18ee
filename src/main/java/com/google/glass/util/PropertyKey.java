package com.google.glass.util;

/**
 * The system properties that choose the server.
 */
public final class PropertyKey {
  /** The server target, a name of {@link ServerTarget}. */
  public static final FeatureFlag SERVER_TARGET = new FeatureFlag("persist.glass.server", "PROD");
  /** The server component of the {@link ServerTarget#CUSTOM} target. */
  public static final FeatureFlag SERVER_COMPONENT =
      new FeatureFlag("persist.glass.server_component", "");

  private PropertyKey() {}
}

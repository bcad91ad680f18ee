package com.google.glass.companion;

import android.os.ParcelUuid;

/**
 * Common constants for the companion connection.
 */
public final class ConnectionConstants {

  /**
   * A malformed string here would fail class initialization on first use.
   */
  public static final ParcelUuid SERVICE_UUID =
      ParcelUuid.fromString("F15CC914-E4BC-45CE-9930-CB7695385850");

  /** Connection flags. */
  public static final int CONNECTION_FLAGS = 589830;

}

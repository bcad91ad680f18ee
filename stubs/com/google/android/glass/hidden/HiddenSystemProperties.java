/*
 * Stand-in for the platform's wrapper of the hidden android.os.SystemProperties, which is the
 * host's and not part of this program. It hands each call on to SystemProperties.
 */
package com.google.android.glass.hidden;

import android.os.SystemProperties;

public final class HiddenSystemProperties {
  private HiddenSystemProperties() {}

  public static String get(String key, String def) {
    return SystemProperties.get(key, def);
  }

  public static boolean getBoolean(String key, boolean def) {
    return SystemProperties.getBoolean(key, def);
  }
}

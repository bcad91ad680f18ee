/*
 * Resolves feature flag values in a fixed order. A set override wins; otherwise, on non-test
 * builds that have system properties, the system property named by the flag's key is read. In
 * every other case the flag's default is used.
 */
package com.google.glass.util;

import com.google.android.glass.hidden.HiddenSystemProperties;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.platform.PlatformInfo;

public final class FeatureFlags {
  private static final Logger log = LoggerFactory.getLogger();

  public static String getStringProperty(FeatureFlag flag) {
    String value;
    if (flag.hasOverride)
      value = flag.overrideValue;
    else {
      String propertyValue;
      if ((!PlatformInfo.isTestBuild()) && (PlatformInfo.hasSystemProperties()))
        propertyValue = HiddenSystemProperties.get(flag.propertyKey, flag.getDefaultString());
      else {
        propertyValue = flag.getDefaultString();
      }
      value = propertyValue;
    }
    return value;
  }

  public static boolean getBooleanProperty(FeatureFlag flag) {
    boolean value;
    // The boolean path reads the override through FeatureFlag.readOverride, while the string path
    // reads the overrideValue field directly.
    if (flag.hasOverride)
      value = FeatureFlag.readOverride(flag);
    else {
      boolean propertyValue;
      if ((!PlatformInfo.isTestBuild()) && (PlatformInfo.hasSystemProperties()))
        propertyValue = HiddenSystemProperties.getBoolean(flag.propertyKey, flag.getDefaultBoolean());
      else {
        propertyValue = flag.getDefaultBoolean();
      }
      value = propertyValue;
    }
    return value;
  }
}

package com.google.glass.platform;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.google.android.glass.hidden.HiddenSystemProperties;

/**
 * Facts about the platform the code runs on.
 */
public final class PlatformInfo {
  private PlatformInfo() {}

  /** Whether the context's app is installed as part of the system image. */
  public static boolean isSystemApp(Context context) {
    return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0;
  }

  /** Whether the platform is a test build, signed with the test keys. */
  public static boolean isTestBuild() {
    return Build.TAGS != null && Build.TAGS.contains("test-keys");
  }

  /** Whether the platform keeps system properties: its build fingerprint is one. */
  public static boolean hasSystemProperties() {
    return !HiddenSystemProperties.get("ro.build.fingerprint", "").isEmpty();
  }
}

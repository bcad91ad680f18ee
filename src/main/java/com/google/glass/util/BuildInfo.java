package com.google.glass.util;

import android.os.Build;

/**
 * Facts about the platform's build.
 */
public final class BuildInfo {
  private BuildInfo() {}

  /** DEV for an engineering build, else RELEASE. */
  public static BuildType getBuildType() {
    return "eng".equals(Build.TYPE) ? BuildType.DEV : BuildType.RELEASE;
  }

  public static boolean isUserBuild() {
    return "user".equals(Build.TYPE);
  }

  /** Whether the device is the Glass hardware (notle). */
  public static boolean isNotle() {
    return "notle".equals(Build.DEVICE);
  }

  /** Whether reports leave out the user-event session id: on user builds. */
  public static boolean omitsSessionId() {
    return isUserBuild();
  }
}

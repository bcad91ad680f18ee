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
}

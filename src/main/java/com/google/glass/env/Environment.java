package com.google.glass.env;

import android.app.ActivityManager;

/**
 * Facts about what the device runs under.
 */
public final class Environment {
  private Environment() {}

  /**
   * Whether the device is driven by a test rather than by its user (a monkey, a test harness):
   * then nothing is done on the user's behalf, such as starting a bug report.
   */
  public static boolean isRestricted() {
    return ActivityManager.isUserAMonkey() || ActivityManager.isRunningInTestHarness();
  }
}

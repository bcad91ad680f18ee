package com.google.glass.checks;

import com.google.glass.platform.PlatformInfo;

/** Assertions on how the framework's code runs. */
public final class Assert {
  private Assert() {}

  /** Whether the code runs in test mode, on a test build of the platform. */
  public static boolean isTestMode() {
    return PlatformInfo.isTestBuild();
  }

  /** Checks that a thread, when there is one, has ended before another takes its place. */
  public static void verify(Thread previous) {
    if (previous != null && previous.isAlive()) {
      throw new IllegalStateException(previous.getName() + " is still running");
    }
  }
}

package com.google.glass.checks;

import android.os.Looper;

/** Checks on the state the framework's code runs in. */
public final class Checks {
  private Checks() {}

  /** Fails unless the platform has set up the process (its main looper is prepared). */
  public static void checkInitialized() {
    if (Looper.getMainLooper() == null) {
      throw new IllegalStateException("The process is not initialized");
    }
  }

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static void checkState(boolean condition, String message) {
    if (!condition) {
      throw new IllegalStateException(message);
    }
  }
}

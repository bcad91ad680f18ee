package com.google.glass.checks;

import android.os.Looper;

/** Checks that fail fast with an unchecked exception. */
public final class Preconditions {
  private Preconditions() {}

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static void checkArgument(boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Must be called on the main thread");
    }
  }

  public static void checkUiThread() {
    checkMainThread();
  }

  public static void checkNotUiThread() {
    assertNotUiThread();
  }

  public static void checkState(boolean condition) {
    assertTrue(condition);
  }

  public static void assertNotUiThread() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("Must not be called on the main thread");
    }
  }

  public static void assertTrue(boolean condition) {
    if (!condition) {
      throw new IllegalStateException();
    }
  }

  public static void assertFalse(boolean condition) {
    assertTrue(!condition);
  }
}

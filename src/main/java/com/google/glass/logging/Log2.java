package com.google.glass.logging;

import android.util.Log;

/** Static logging helpers beside Logger. */
public final class Log2 {
  private Log2() {}

  /** priority is one of android.util.Log's levels (Log.INFO is 4). */
  public static void println(int priority, String tag, String message) {
    Log.println(priority, tag, message);
  }

  /** Logs at info level. */
  public static void log(String tag, String format, Object... args) {
    Log.i(tag, Logger.format(format, args));
  }

  public static void e(String tag, String message) {
    Log.e(tag, message);
  }

  public static void debug(String tag, String format, Object... args) {
    Log.d(tag, Logger.format(format, args));
  }
}

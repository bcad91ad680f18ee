package com.google.glass.http;

import android.os.Build;

/**
 * The user agent that the framework's HTTP requests name.
 */
public final class UserAgents {
  private UserAgents() {}

  public static String get() {
    return "GlassFramework (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
  }
}

/*
 * Stand-in for the device facts the closed network speech recognizer sends (obfuscated
 * com.google.android.e.m.c): a() the app's version, b() the display, c() the user agent.
 */
package com.google.android.e.m;

import android.util.DisplayMetrics;

public interface c {
  String a();

  DisplayMetrics b();

  String c();
}

/*
 * Stand-in for the closed speech library's event counters (obfuscated com.google.android.d.c.a):
 * a() starts counting, a(code) counts one event of the code. The counts are the library's own and
 * nothing here reads them, so the stand-in keeps none.
 */
package com.google.android.d.c;

public final class a_2 {
  private a_2() {}

  public static void a() {
  }

  public static void a(int code) {
  }
}

/*
 * Stand-in for the closed speech library's event counters (obfuscated com.google.android.d.c.a):
 * a() starts counting, a(code) counts one event of the code.
 */
package com.google.android.d.c;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class a_2 {
  private static final Map<Integer, Integer> counts = new ConcurrentHashMap<>();

  private a_2() {}

  public static void a() {
    counts.clear();
  }

  public static void a(int code) {
    counts.merge(code, 1, Integer::sum);
  }
}

package com.google.speech.c;

/**
 * A message held by ak (field 10). None of its holders reads a field of it, so it keeps every
 * field it reads and writes them back as they were.
 */
public final class r extends com.google.i.a.d {
  private static volatile r[] a;

  public static r[] b() {
    if (a == null) {
      synchronized (com.google.i.a.e.a) {
        if (a == null) {
          a = new r[0];
        }
      }
    }
    return a;
  }
}

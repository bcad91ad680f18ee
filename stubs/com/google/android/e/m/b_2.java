/*
 * Stand-in for a header builder of the closed network speech recognizer (obfuscated
 * com.google.android.e.m.b).
 */
package com.google.android.e.m;

public class b_2 {
  public b_2 b() {
    return this;
  }

  public b_2 a() {
    return this;
  }
}

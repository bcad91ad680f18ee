/*
 * Stand-in for the closed speech recognizer's audio error (obfuscated com.google.android.d.d.a.a).
 */
package com.google.android.d.d.a;

public class a_2 extends m {
  public a_2(String message, int code) {
    super(message, code);
  }
}

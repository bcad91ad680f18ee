/*
 * Stand-in for the closed speech recognizer's network error (obfuscated com.google.android.d.d.a.f).
 */
package com.google.android.d.d.a;

public class f extends m {
  public f(String message, int code) {
    super(message, code);
  }
}

/*
 * Stand-in for the closed speech recognizer's no-match error (obfuscated com.google.android.d.d.a.l).
 */
package com.google.android.d.d.a;

public class l extends m {
  public l(String message, int code) {
    super(message, code);
  }
}

/*
 * Stand-in for the closed speech recognizer's base error (obfuscated com.google.android.d.d.a.m),
 * with the code of the error.
 */
package com.google.android.d.d.a;

import com.google.android.voice.events.errors.RecognitionError;

public class m extends RecognitionError {
  private final int code;

  public m(String message, int code) {
    super(message);
    this.code = code;
  }

  public int a() {
    return code;
  }
}

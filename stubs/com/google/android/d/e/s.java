/*
 * Stand-in for the closed speech library's sound level meter (obfuscated com.google.android.d.e.s):
 * a() is the level of the audio that the recognizer reads, 0 while it reads none, as the stand-in
 * recognizer always does.
 */
package com.google.android.d.e;

public class s {
  public int a() {
    return 0;
  }
}

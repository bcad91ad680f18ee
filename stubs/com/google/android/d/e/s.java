/*
 * Stand-in for the closed speech library's sound level meter (obfuscated com.google.android.d.e.s):
 * a() is the level of the audio that the recognizer reads, 0 while it reads none.
 */
package com.google.android.d.e;

public class s {
  private volatile int level;

  public int a() {
    return level;
  }

  public void a(int level) {
    this.level = level;
  }
}

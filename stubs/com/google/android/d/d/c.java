/*
 * Stand-in for an event of the closed speech recognizer (obfuscated com.google.android.d.d.c): d() is
 * the engine that sent it.
 */
package com.google.android.d.d;

public interface c {
  int d();
}

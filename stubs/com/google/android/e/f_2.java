/*
 * Stand-in for a listener of the closed network speech recognizer (obfuscated com.google.android.e.f):
 * a() when held results may go on, b() when the recognition ends.
 */
package com.google.android.e;

public interface f_2 {
  void a();

  void b();
}

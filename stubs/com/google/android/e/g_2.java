/*
 * Stand-in for the result policy of the closed network speech recognizer (obfuscated
 * com.google.android.e.g): d(engine) is 0 to pass an engine's results on, 1 to hold them, 2 to drop
 * them; b() ends the recognition.
 */
package com.google.android.e;

public interface g_2 {
  int d(int engine);

  void b();
}

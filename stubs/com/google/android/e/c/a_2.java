/*
 * Stand-in for the recognition listener of the closed network speech recognizer (obfuscated
 * com.google.android.e.c.a): a(event) hears a result.
 */
package com.google.android.e.c;

import com.google.android.d.d.c;

public interface a_2 {
  void a(c event);
}

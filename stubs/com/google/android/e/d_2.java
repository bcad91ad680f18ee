/*
 * Stand-in for a result listener of the closed network speech recognizer (obfuscated
 * com.google.android.e.d): a(event) hears a result.
 */
package com.google.android.e;

import com.google.android.d.d.c;

public interface d_2 {
  void a(c event);
}

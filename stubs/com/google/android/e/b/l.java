/*
 * Stand-in for the audio store of the closed network speech recognizer (obfuscated
 * com.google.android.e.b.l): a() is the audio of the last request, or null.
 */
package com.google.android.e.b;

public interface l {
  m a();
}

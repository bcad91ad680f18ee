/*
 * Stand-in for the recognition modes of the closed network speech recognizer (obfuscated
 * com.google.android.e.f.o).
 */
package com.google.android.e.f;

public enum o {
  DICTATION,
  ENDPOINTER_VOICESEARCH
}

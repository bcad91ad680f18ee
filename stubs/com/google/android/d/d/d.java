/*
 * Stand-in for a recognition response of the closed speech recognizer (obfuscated
 * com.google.android.d.d.d).
 */
package com.google.android.d.d;

public interface d extends c {
}

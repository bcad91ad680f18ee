/*
 * Stand-in for settings of the closed network speech recognizer (obfuscated com.google.android.e.m.d).
 */
package com.google.android.e.m;

public interface d {
}

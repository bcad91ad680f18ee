/*
 * Stand-in for the closed network speech recognizer's client settings (obfuscated
 * com.google.android.e.v).
 */
package com.google.android.e;

public class v {
}

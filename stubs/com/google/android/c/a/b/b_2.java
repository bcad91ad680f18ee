/*
 * Stand-in for a device-facts type of the platform's closed speech library (obfuscated
 * com.google.android.c.a.b.b).
 */
package com.google.android.c.a.b;

public interface b_2 {
}

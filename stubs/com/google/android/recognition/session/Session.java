/*
 * Stand-in for a session of the platform's closed recognition library
 * (com.google.android.recognition.session).
 */
package com.google.android.recognition.session;

public interface Session {
}

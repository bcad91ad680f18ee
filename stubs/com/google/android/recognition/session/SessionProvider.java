/*
 * Stand-in for the session source of the platform's closed recognition library
 * (com.google.android.recognition.session).
 */
package com.google.android.recognition.session;

public interface SessionProvider {
  Session createSession();
}

/*
 * Stand-in for a request of the closed network speech recognizer (obfuscated
 * com.google.android.e.m.k); k() is its id.
 */
package com.google.android.e.m;

public class k {
  private final String id;

  k(String id) {
    this.id = id;
  }

  public String k() {
    return id;
  }
}

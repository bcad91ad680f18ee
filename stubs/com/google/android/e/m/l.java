/*
 * Stand-in for the request builder of the closed network speech recognizer (obfuscated
 * com.google.android.e.m.l). Its settings are not kept; a() builds a request with a new id.
 */
package com.google.android.e.m;

import com.google.android.e.f.o;

import java.util.UUID;

public class l {
  public l c(String locale) {
    return this;
  }

  public l a(String value) {
    return this;
  }

  public l b(String value) {
    return this;
  }

  public l b() {
    return this;
  }

  public l a(o mode) {
    return this;
  }

  public l a(int value) {
    return this;
  }

  public l a(b_2 header) {
    return this;
  }

  public l d() {
    return this;
  }

  public l e() {
    return this;
  }

  public void c() {}

  public k a() {
    return new k(UUID.randomUUID().toString());
  }
}

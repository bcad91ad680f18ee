/*
 * Stand-in for the in-memory audio store of the closed network speech recognizer (obfuscated
 * com.google.android.e.b.v); the recognizer puts each request's audio into it.
 */
package com.google.android.e.b;

public class v implements l {
  private volatile m last;

  public void a(m audio) {
    last = audio;
  }

  @Override
  public m a() {
    return last;
  }
}

/*
 * Stand-in for the in-memory audio store of the closed network speech recognizer (obfuscated
 * com.google.android.e.b.v). The recognizer puts each request's audio into it; the stand-in
 * recognizer hears no audio, so the store holds none.
 */
package com.google.android.e.b;

public class v implements l {
  @Override
  public m a() {
    return null;
  }
}

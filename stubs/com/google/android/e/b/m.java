/*
 * Stand-in for stored audio of the closed network speech recognizer (obfuscated
 * com.google.android.e.b.m): a() the bytes, b() the id of the request.
 */
package com.google.android.e.b;

public class m {
  private final byte[] audio;
  private final String id;

  public m(byte[] audio, String id) {
    this.audio = audio;
    this.id = id;
  }

  public byte[] a() {
    return audio;
  }

  public String b() {
    return id;
  }
}

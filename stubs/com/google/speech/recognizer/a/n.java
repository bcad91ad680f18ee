/*
 * Stand-in for a response message of the closed speech recognizer (obfuscated
 * com.google.speech.recognizer.a.n): b is its result.
 */
package com.google.speech.recognizer.a;

public class n {
  public m b;
}

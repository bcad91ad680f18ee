/*
 * Stand-in for a result message of the closed speech recognizer (obfuscated
 * com.google.speech.recognizer.a.m): c are its hypotheses, in order.
 */
package com.google.speech.recognizer.a;

public class m {
  public l[] c = new l[0];
}

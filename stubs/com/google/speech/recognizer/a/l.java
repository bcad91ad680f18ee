/*
 * Stand-in for a hypothesis of the closed speech recognizer (obfuscated
 * com.google.speech.recognizer.a.l): c() its confidence, d() its text.
 */
package com.google.speech.recognizer.a;

public class l {
  private final double confidence;
  private final String text;

  public l(double confidence, String text) {
    this.confidence = confidence;
    this.text = text;
  }

  public double c() {
    return confidence;
  }

  public String d() {
    return text;
  }
}

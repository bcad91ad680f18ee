/*
 * Stand-in for the audio parameters of the platform's closed native hotword recognizer
 * (com.google.speech.recognizer.features): the encoding and sample rate of the audio it reads,
 * which the stand-in recognizer does not look at.
 */
package com.google.speech.recognizer.features;

public class AudioParams {
  public void setDefaultEncoding() {
  }

  public void setSampleRate(float sampleRate) {
  }
}

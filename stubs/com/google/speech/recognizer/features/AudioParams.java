/*
 * Stand-in for the audio parameters of the platform's closed native hotword recognizer
 * (com.google.speech.recognizer.features): the encoding and sample rate of the audio it reads.
 */
package com.google.speech.recognizer.features;

public class AudioParams {
  private boolean defaultEncoding;
  private float sampleRate;

  public void setDefaultEncoding() {
    defaultEncoding = true;
  }

  public void setSampleRate(float sampleRate) {
    this.sampleRate = sampleRate;
  }
}

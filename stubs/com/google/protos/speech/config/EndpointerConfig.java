/*
 * Stand-in for the endpointer settings of the closed speech recognizer
 * (com.google.protos.speech.config): how long after speech ends it counts as ended, and how long
 * without speech counts as none.
 */
package com.google.protos.speech.config;

public class EndpointerConfig {
  public int endOfSpeechDelayMs;
  public long noSpeechTimeoutMs;

  public int getEndOfSpeechDelayMs() {
    return endOfSpeechDelayMs;
  }

  public long getNoSpeechTimeoutMs() {
    return noSpeechTimeoutMs;
  }
}

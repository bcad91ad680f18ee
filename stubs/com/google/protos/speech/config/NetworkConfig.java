/*
 * Stand-in for the network settings of the closed speech recognizer (com.google.protos.speech.config):
 * how often and for how long a failed request is sent again.
 */
package com.google.protos.speech.config;

public class NetworkConfig {
  public int maxRetries;
  public int retryWindowMs;

  public int getMaxRetries() {
    return maxRetries;
  }

  public int getRetryWindowMs() {
    return retryWindowMs;
  }
}

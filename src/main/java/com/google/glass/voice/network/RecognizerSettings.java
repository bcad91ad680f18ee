package com.google.glass.voice.network;

/**
 * The settings of the next recognition request that the recognizer reads: its timeouts and the
 * stream its audio comes from.
 */
public final class RecognizerSettings {
  private static final RecognizerSettings instance = new RecognizerSettings();

  private final InputStreamHolder audioInput = new InputStreamHolder();
  private volatile int silenceTimeoutMs;
  private volatile int noSpeechTimeoutMs;

  private RecognizerSettings() {}

  public static RecognizerSettings getInstance() {
    return instance;
  }

  /** Silence for this long ends the speech. */
  public void setSilenceTimeoutMs(int silenceTimeoutMs) {
    this.silenceTimeoutMs = silenceTimeoutMs;
  }

  /** No speech for this long ends the request. */
  public void setNoSpeechTimeoutMs(int noSpeechTimeoutMs) {
    this.noSpeechTimeoutMs = noSpeechTimeoutMs;
  }

  public InputStreamHolder getAudioInput() {
    return audioInput;
  }
}

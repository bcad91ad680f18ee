/*
 * Exception for audio writing errors that tells callers whether trying the write again may
 * succeed.
 */
package com.google.glass.logging.audio;

/**
 * An exception thrown when an error occurs while writing audio.
 */
@SuppressWarnings("serial")
public final class AudioException extends Exception {
  /**
   * Only the constructor that takes a retryable argument can set this to true; the others always
   * set false.
   */
  private final boolean retryable;

  public AudioException(Exception cause, boolean retryable) {
    super(cause);
    this.retryable = retryable;
  }

  public AudioException(String detailMessage) {
    super(detailMessage);
    this.retryable = false;
  }

  public AudioException(String detailMessage, Exception cause) {
    super(detailMessage, cause);
    this.retryable = false;
  }

  public boolean isRetryable() {
    return retryable;
  }
}

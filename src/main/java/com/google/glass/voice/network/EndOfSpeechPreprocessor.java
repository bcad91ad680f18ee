/*
 * Base hook whose default returns null, meaning no end-of-speech delay is requested.
 */
package com.google.glass.voice.network;

public abstract class EndOfSpeechPreprocessor
{
  public Long getEndOfSpeechDelay(long now)
  {
    return null;
  }
}

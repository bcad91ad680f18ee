package com.google.glass.voice;

import com.google.glass.voice.network.SpeechException;

/**
 * Maps a SpeechException to three int values used to present the error: a title, a message and an
 * icon.
 */
public abstract interface SpeechErrorMapper
{
  public abstract int getErrorTitle(SpeechException speechException);

  public abstract int getErrorMessage(SpeechException speechException);

  public abstract int getErrorIcon(SpeechException speechException);
}

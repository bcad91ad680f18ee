/*
 * Receiver for audio bytes, given as a slice of a buffer: an offset, then a count.
 */
package com.google.glass.voice;

public abstract interface AudioSink
{
  public abstract void writeAudio(byte[] buffer, int offset, int count);
}

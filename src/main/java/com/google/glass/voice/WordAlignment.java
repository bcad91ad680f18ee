/*
 * Immutable timing for one recognized word: start and end in milliseconds plus the word text. The
 * only constructor always sets confidence to 0.
 */
package com.google.glass.voice;

public final class WordAlignment
{
  public final float confidence;
  public final long endMs;
  public final long startMs;
  public final String word;

  public WordAlignment(long startMs, long endMs, String word)
  {
    this.startMs = startMs;
    this.endMs = endMs;
    this.word = word;
    this.confidence = 0.0F;
  }

  @Override
  public final String toString()
  {
    return this.startMs + " " + this.endMs + " " + this.word + " " + this.confidence;
  }
}

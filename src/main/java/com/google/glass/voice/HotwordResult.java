/*
 * Holds a recognized hotword command with its score and per-word timing, and works out the spoken
 * span from the first and last word alignments.
 */
package com.google.glass.voice;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.SortedSet;

public final class HotwordResult
{
  private VoiceCommand recognizedCommand;
  private float score;
  private List<WordAlignment> wordAlignment;

  public final long getDurationMs()
  {
    // End minus start: for example, words spanning 1200 to 1850 ms give 650 ms.
    return getEndMs() - getStartMs();
  }

  public final long getEndMs()
  {
    Iterable<WordAlignment> alignments = this.wordAlignment;
    WordAlignment last;
    // Takes the last alignment directly for a list or a sorted set and otherwise walks the
    // iterator; an empty list throws NoSuchElementException.
    if (alignments instanceof List)
    {
      List<WordAlignment> list = (List<WordAlignment>)alignments;
      if (list.isEmpty())
        throw new NoSuchElementException();
      last = list.get(list.size() - 1);
    }
    else if (alignments instanceof SortedSet)
    {
      last = ((SortedSet<WordAlignment>)alignments).last();
    }
    else
    {
      last = com.google.common.collect.Iterators.getLast(alignments.iterator());
    }
    return last.endMs;
  }

  public final long getStartMs()
  {
    // Uses the first alignment's start, so an empty list fails at get(0) instead of returning a
    // value.
    return this.wordAlignment.get(0).startMs;
  }

  public final VoiceCommand getRecognizedCommand()
  {
    return this.recognizedCommand;
  }

  @Override
  public final String toString()
  {
    Object[] args = new Object[8];
    args[0] = "HotwordResult [recognizedCommand=";
    args[1] = this.recognizedCommand;
    args[2] = ", literal=";
    // When no command is set, the text "null" is printed, which avoids calling getLiteral on null.
    args[3] = this.recognizedCommand != null ? this.recognizedCommand.getLiteral() : "null";
    args[4] = ", score=";
    args[5] = this.score;
    args[6] = ", wordAlignment=";
    args[7] = Arrays.toString(this.wordAlignment.toArray());
    return String.format("%s%s%s%s%s%s%s%s]", args);
  }
}

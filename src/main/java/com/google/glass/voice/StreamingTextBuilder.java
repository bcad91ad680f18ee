/*
 * Builds the styled text for a streaming text view. Text before textOffset is committed.
 * appendSegments replaces everything from textOffset onward with the given segments, colouring
 * stable ones white and pending ones gray and underlining flagged ones. update does the same, then
 * moves textOffset to the end to commit the result. clear empties the text and resets the offset.
 */
package com.google.glass.voice;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import java.util.List;

final class StreamingTextBuilder
{
  private SpannableStringBuilder text;
  private int textOffset;
  final StreamingTextView view;

  StreamingTextBuilder(StreamingTextView view)
  {
    this.view = view;
    text = new SpannableStringBuilder();
    // clear needs the builder created on the line above.
    clear();
  }

  private void appendSpan(int offset, String text, boolean pending, boolean underlined)
  {
    // replace deletes the old tail from offset to the end before inserting, so each segment
    // overwrites whatever followed it.
    this.text.replace(offset, this.text.length(), text);
    int color = pending ? StreamingTextView.GRAY : StreamingTextView.WHITE;
    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);

    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from spreading over text inserted later at either
    // edge.
    this.text.setSpan(colorSpan, offset, offset + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    if (underlined) {
      UnderlineSpan underlineSpan = new UnderlineSpan();
      this.text.setSpan(underlineSpan, offset, offset + text
        .length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }

  public CharSequence getText()
  {
    return text;
  }

  final void update(List<TextSegment> textSegments)
  {
    appendSegments(textSegments);
    textOffset = this.text.length();
  }

  public void clear()
  {
    textOffset = 0;
    this.text.clear();
  }

  final void appendSegments(List<TextSegment> textSegments) {
    // Example: with textOffset 5 and segments "ab" then "cd", the first replaces 5 to the end with
    // "ab". The second inserts "cd" at 7, leaving length 9 while textOffset stays 5.
    int offset = textOffset;
    StringBuilder stable = new StringBuilder();
    StringBuilder pending = new StringBuilder();
    for (TextSegment segment : textSegments) {
      if (segment.stable) {
        stable.append(segment.text);
      } else {
        pending.append(segment.text);
      }
      appendSpan(offset, segment.text, !segment.stable, segment.underlined);

      offset += segment.text.length();
    }
    // The stable and pending builders are filled only for this log line.
    StreamingTextView.LOG
      .verbose("updateText(%s,%s,%s)", Integer.valueOf(textOffset), stable, pending);
  }
}

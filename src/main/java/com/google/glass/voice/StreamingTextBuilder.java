package com.google.glass.voice;

import android.text.SpannableStringBuilder;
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
    clear();
  }

  /**
   * Replaces everything from offset to the end with text, colors it gray if pending and white if
   * stable, and optionally underlines it.
   */
  private void appendSpan(int offset, String text, boolean pending, boolean underlined)
  {
    this.text.replace(offset, this.text.length(), text);
    int color = pending ? StreamingTextView.GRAY : StreamingTextView.WHITE;
    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);

    this.text.setSpan(colorSpan, offset, offset + text.length(), 33);
    if (underlined) {
      UnderlineSpan underlineSpan = new UnderlineSpan();
      this.text.setSpan(underlineSpan, offset, offset + text
        .length(), 33);
    }
  }

  public CharSequence getText()
  {
    return text;
  }

  final void update(List<TextSegment> textSegments)
  {
    appendSegments(textSegments);
    // Moves textOffset to the end, so later appendSegments calls build after this text instead of
    // replacing it.
    textOffset = this.text.length();
  }

  public void clear()
  {
    textOffset = 0;
    this.text.clear();
  }

  final void appendSegments(List<TextSegment> textSegments) {
    // Always starts at the committed offset, so repeated calls overwrite the uncommitted tail.
    // Example: with "ab" committed (offset 2), segments "c" and "d" are written at 2 and 3.
    int offset = textOffset;
    StringBuilder stable = new StringBuilder();
    StringBuilder pending = new StringBuilder();
    for (TextSegment segment : textSegments) {
      TextSegment localTextSegment = segment;
      if (localTextSegment.stable) {
        stable.append(localTextSegment.text);
      } else {
        pending.append(localTextSegment.text);
      }
      appendSpan(offset, localTextSegment.text, !localTextSegment.stable, localTextSegment.underlined);

      offset += localTextSegment.text.length();
    }
    StreamingTextView.LOG
      .verbose("updateText(%s,%s,%s)", Integer.valueOf(textOffset), stable, pending);
  }
}

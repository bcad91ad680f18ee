/*
 * One piece of streaming text with its stable and underlined flags. The constructor stores null
 * text as an empty string.
 */
package com.google.glass.voice;

final class TextSegment
{
  final StreamingTextView textView;
  String text;
  boolean stable;
  boolean underlined;

  public TextSegment(StreamingTextView textView, CharSequence text, boolean stable,
      boolean underlined)
  {
    this.textView = textView;
    this.text = (text == null ? "" : text.toString());
    this.stable = stable;
    this.underlined = underlined;
  }
}

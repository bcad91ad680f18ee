package com.google.glass.widget;

/**
 * The text of a pooled layout, replaced in place when the layout is reused.
 */
final class LayoutText implements CharSequence {
  private CharSequence text = "";

  /** Takes the chars {@code start} to {@code end} of {@code source}. */
  void setText(CharSequence source, int start, int end) {
    text = source.subSequence(start, end);
  }

  @Override
  public int length() {
    return text.length();
  }

  @Override
  public char charAt(int index) {
    return text.charAt(index);
  }

  @Override
  public CharSequence subSequence(int start, int end) {
    return text.subSequence(start, end);
  }

  @Override
  public String toString() {
    return text.toString();
  }
}

package com.google.glass.voice;

/** Formats recognized text for display. */
final class TextFormatUtils {
  private TextFormatUtils() {}

  /** Runs of white space show as one space; null stays null. */
  static CharSequence format(CharSequence text) {
    return text == null ? null : text.toString().replaceAll("\\s+", " ");
  }
}

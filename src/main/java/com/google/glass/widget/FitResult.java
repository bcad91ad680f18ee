package com.google.glass.widget;

/**
 * The text size that fits, the lines shown and where the last shown line ends.
 */
final class FitResult {
  final float textSize;
  final int maxLines;
  final int lineEnd;

  FitResult(float textSize, int maxLines, int lineEnd) {
    this.textSize = textSize;
    this.maxLines = maxLines;
    this.lineEnd = lineEnd;
  }
}

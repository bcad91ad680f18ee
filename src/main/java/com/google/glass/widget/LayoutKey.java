package com.google.glass.widget;

import android.text.Layout;

import java.util.Arrays;

/**
 * What a pooled layout was built for; layouts with equal keys lay out text alike.
 */
final class LayoutKey {
  final int width;
  final float textSize;
  final Layout.Alignment alignment;
  final float spacingMultiplier;
  final float spacingAdd;
  final boolean includePad;

  LayoutKey(int width, float textSize, Layout.Alignment alignment, float spacingMultiplier,
      float spacingAdd, boolean includePad) {
    this.width = width;
    this.textSize = textSize;
    this.alignment = alignment;
    this.spacingMultiplier = spacingMultiplier;
    this.spacingAdd = spacingAdd;
    this.includePad = includePad;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof LayoutKey)) {
      return false;
    }
    LayoutKey other = (LayoutKey) o;
    return width == other.width && textSize == other.textSize && alignment == other.alignment
        && spacingMultiplier == other.spacingMultiplier && spacingAdd == other.spacingAdd
        && includePad == other.includePad;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(
        new Object[] {width, textSize, alignment, spacingMultiplier, spacingAdd, includePad});
  }
}

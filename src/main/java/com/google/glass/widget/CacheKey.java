package com.google.glass.widget;

import java.util.Arrays;

/**
 * What a fit was computed for: the text and the view's size.
 */
final class CacheKey {
  private final String text;
  private final int width;
  private final int height;
  private final boolean sizingDisabled;

  CacheKey(CharSequence text, int width, int height, boolean sizingDisabled) {
    this.text = text.toString();
    this.width = width;
    this.height = height;
    this.sizingDisabled = sizingDisabled;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof CacheKey)) {
      return false;
    }
    CacheKey other = (CacheKey) o;
    return text.equals(other.text) && width == other.width && height == other.height
        && sizingDisabled == other.sizingDisabled;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {text, width, height, sizingDisabled});
  }
}

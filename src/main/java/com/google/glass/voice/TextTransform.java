package com.google.glass.voice;

/**
 * Something that modifies an input text string.
 */
public interface TextTransform {
  /**
   * Returns the transformed text; an implementation may return its input itself.
   */
  CharSequence transform(CharSequence text);
}

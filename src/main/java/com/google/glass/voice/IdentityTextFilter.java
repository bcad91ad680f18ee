package com.google.glass.voice;

// Returns its input unchanged.
final class IdentityTextFilter implements TextTransform
{

  /**
   * Returns the very same instance, so null input comes back as null.
   */
  public CharSequence transform(CharSequence input)
  {
    return input;
  }
}

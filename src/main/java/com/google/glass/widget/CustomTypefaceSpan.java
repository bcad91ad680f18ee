/*
 * TypefaceSpan that applies a given Typeface object instead of a family name. It sets the typeface
 * for both drawing and measuring, so the measured width matches the drawn text.
 */
package com.google.glass.widget;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
  private Typeface typeface;

  public void updateDrawState(TextPaint paint) {
    paint.setTypeface(typeface);
  }

  public void updateMeasureState(TextPaint paint) {
    paint.setTypeface(typeface);
  }

  protected CustomTypefaceSpan(Typeface typeface) {
    super((String) null);
    this.typeface = typeface;
  }
}

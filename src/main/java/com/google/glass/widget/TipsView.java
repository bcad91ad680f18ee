package com.google.glass.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A line at the bottom of a screen that tells the user what they can do there.
 */
public class TipsView extends TextView {
  public TipsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

package com.google.glass.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A bar along the bottom of a card that shows that something is under way. */
public class SliderView extends ProgressBar {
  public SliderView(Context context, AttributeSet attrs) {
    super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    setIndeterminate(true);
    setVisibility(INVISIBLE);
  }

  public void startProgress() {
    setVisibility(VISIBLE);
  }

  public void stopProgress() {
    setVisibility(INVISIBLE);
  }
}

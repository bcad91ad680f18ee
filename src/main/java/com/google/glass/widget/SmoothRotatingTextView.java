package com.google.glass.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its texts one after another, each for a few seconds, until stopped.
 */
public class SmoothRotatingTextView extends TextView {
  private static final long ROTATE_MILLIS = 3000;

  private final List<String> texts = new ArrayList<>();
  private final List<Integer> textSizes = new ArrayList<>();
  private int index;
  private final Runnable rotation = new Runnable() {
    @Override
    public void run() {
      index = (index + 1) % texts.size();
      showText();
      postDelayed(this, ROTATE_MILLIS);
    }
  };

  public SmoothRotatingTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Adds a text, shown in the size of the dimension resource {@code textSizeId}. */
  public void addText(String text, int textSizeId) {
    texts.add(text);
    textSizes.add(textSizeId);
    if (texts.size() == 1) {
      showText();
    } else if (texts.size() == 2) {
      postDelayed(rotation, ROTATE_MILLIS);
    }
  }

  public void stopRotating() {
    removeCallbacks(rotation);
  }

  private void showText() {
    setText(texts.get(index));
    setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(textSizes.get(index)));
  }
}

package com.google.glass.widget;

import android.animation.ValueAnimator;

/** Moves the crop marks along as their animation goes. */
final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final CropMarksView view;

  ProgressUpdateListener(CropMarksView view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    view.setProgress((Float) animation.getAnimatedValue());
    view.invalidate();
  }
}

package com.google.glass.widget;

import android.animation.ValueAnimator;

/**
 * Moves a CropMarksView's marks with its animation.
 */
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

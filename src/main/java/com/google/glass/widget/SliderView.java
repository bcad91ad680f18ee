package com.google.glass.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

/**
 * A bar along the bottom of a card that shows that something is under way, or fills up over a
 * given time and then runs what waits for it.
 */
public class SliderView extends ProgressBar {
  private static final int MAX = 1000;

  private ValueAnimator animator;

  public SliderView(Context context) {
    this(context, null);
  }

  public SliderView(Context context, AttributeSet attrs) {
    super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    setIndeterminate(true);
    setVisibility(INVISIBLE);
  }

  public void startProgress() {
    stopProgress();
    setIndeterminate(true);
    setVisibility(VISIBLE);
  }

  /** Fills the bar over {@code durationMillis}, then runs {@code onComplete}, unless stopped. */
  public void startProgress(long durationMillis, final Runnable onComplete) {
    stopProgress();
    setIndeterminate(false);
    setMax(MAX);
    setVisibility(VISIBLE);
    animator = ValueAnimator.ofInt(0, MAX).setDuration(durationMillis);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(animation -> setProgress((Integer) animation.getAnimatedValue()));
    animator.addListener(new AnimatorListenerAdapter() {
      private boolean cancelled;

      @Override
      public void onAnimationCancel(Animator animation) {
        cancelled = true;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
          onComplete.run();
        }
      }
    });
    animator.start();
  }

  public void stopProgress() {
    if (animator != null) {
      animator.cancel();
      animator = null;
    }
    setVisibility(INVISIBLE);
  }
}

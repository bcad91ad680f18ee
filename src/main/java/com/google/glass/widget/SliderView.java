package com.google.glass.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A bar that fills up over a given time, then runs what waits for it; stopping it first runs
 * nothing.
 */
public class SliderView extends View {
  private static final int HEIGHT = 12;

  private final Paint paint = new Paint();
  private ValueAnimator animator;
  private float progress;

  public SliderView(Context context) {
    super(context);
    paint.setColor(Color.WHITE);
  }

  public void startProgress(long durationMillis, final Runnable onComplete) {
    stopProgress();
    animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(animation -> {
      progress = (Float) animation.getAnimatedValue();
      invalidate();
    });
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
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), HEIGHT);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawRect(0, 0, getWidth() * progress, getHeight(), paint);
  }
}

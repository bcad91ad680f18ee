/*
 * Frame layout with a content panel and an arrow. Construction shifts both vertically by the arrow
 * offset without animation. slideOut moves the content back to translationY 0 if it is offset,
 * parks it one screen width to the left and animates it rightward over 2000 ms while the arrow
 * animates away. resetSlider cancels a stored slide animation and animates the content back to the
 * offset. canSlide records whether the content is up, so setContentHidden moves it at most once
 * per slideOut.
 */
package com.google.glass.widget.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class SliderView extends FrameLayout {
  public static final String TAG = SliderView.class.getSimpleName();

  private ViewPropertyAnimator animator;
  private final View contentView;
  private final ImageView arrowView;
  SliderListener listener;
  private float currentOffset = 0.0F;

  private int position = 0;
  private Runnable hideRunnable = new SliderAutoHider(this);

  private float translation = 0.0F;

  private float scale = 1.0F;
  /**
   * True while the content sits at translationY 0; setContentHidden clears it, and only slideOut
   * sets it again.
   */
  private boolean canSlide = true;

  public SliderView(Context context) {
    this(context, null);
  }

  public SliderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SliderView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    LayoutInflater.from(getContext()).inflate(GalleryLayouts.layoutId, this);
    contentView = findViewById(GalleryIds.contentId);
    arrowView = (ImageView) findViewById(GalleryIds.arrowId);
    // Both calls run unanimated, so the view starts with content and arrow already offset and with
    // canSlide false.
    setContentHidden(false);
    setArrowHidden(false);
  }

  private void setArrowHidden(boolean animate) {
    int offset = getResources().getDimensionPixelSize(GalleryDimens.arrowOffset);
    if (animate) {
      arrowView.animate().translationY(offset).setDuration(300L);
    } else {
      arrowView.setTranslationY(offset);
    }
  }

  /**
   * Skipped when canSlide is already false, so a repeated hide, such as calling resetSlider twice,
   * moves nothing.
   */
  final void setContentHidden(boolean animate) {
    if (canSlide) {
      int offset = getResources().getDimensionPixelSize(GalleryDimens.arrowOffset);
      if (animate) {
        contentView.animate().translationY(offset).setDuration(300L);
      } else {
        contentView.setTranslationY(offset);
      }
      canSlide = false;
    }
  }

  public final void slideOut() {
    AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    setArrowHidden(true);
    removeCallbacks(hideRunnable);

    if (!canSlide) {
      canSlide = true;
      contentView.setTranslationY(0.0F);
    }

    android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();

    int slideLimit = metrics.widthPixels;
    FrameLayout.LayoutParams layoutParams =
        (FrameLayout.LayoutParams) contentView.getLayoutParams();

    layoutParams.width = metrics.widthPixels;
    // The negative left margin is paired with a translationX of the same width: on a
    // 640-pixel-wide screen, starting from translationX 0, the content begins at x = -640 and ends
    // at 0, filling the width.
    layoutParams.setMargins(-slideLimit, 0, 0, 0);
    contentView.setLayoutParams(layoutParams);
    // Only this branch keeps the animator, so resetSlider can cancel the slide only when a
    // listener was set.
    if (listener != null) {
      animator =
          contentView.animate().translationX(slideLimit).setDuration(2000)
              .setInterpolator(interpolator).setListener(new SliderAnimationListener(this));
    } else {
      contentView.animate().translationX(slideLimit).setDuration(2000).setInterpolator(
          interpolator);
    }
  }

  public final void resetSlider() {
    if (animator != null) {
      animator.cancel();
    }

    // Animated hide; it does nothing unless slideOut has raised the content since the last hide.
    setContentHidden(true);
  }

  public final void setListener2(SliderListener listener) {
    this.listener = listener;
  }
}

/*
 * Relays a SliderView slide animation's end and cancel events to the slider's listener and ignores
 * start and repeat. slideOut attaches it only when a listener is set, and resetSlider's cancel
 * reaches onAnimateCancelledListener.
 */
package com.google.glass.widget.gallery;

import android.animation.Animator;

final class SliderAnimationListener implements Animator.AnimatorListener {
  final SliderView slider;

  SliderAnimationListener(SliderView slider) {
    this.slider = slider;
  }

  @Override
  public final void onAnimationStart(Animator animation) {
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    slider.listener.onAnimateFinishedListener();
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    slider.listener.onAnimateCancelledListener();
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {
  }
}

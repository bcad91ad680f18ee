/*
 * Runnable that hides the slider content with the 300 ms animation; slideOut removes any pending
 * run of it.
 */
package com.google.glass.widget.gallery;

final class SliderAutoHider implements Runnable {
  final SliderView slider;

  SliderAutoHider(SliderView slider) {
    this.slider = slider;
  }

  @Override
  public final void run() {
    slider.setContentHidden(true);
  }
}

/*
 * Callbacks a SliderView reports to when its slide animation ends or is cancelled.
 */
package com.google.glass.widget.gallery;

public interface SliderListener {
  public abstract void onAnimateCancelledListener();

  public abstract void onAnimateFinishedListener();
}

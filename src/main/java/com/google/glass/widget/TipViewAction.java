/*
 * Dismiss callback for a rotating tip: dismissing only stops the rotating text view and leaves the
 * held TipView untouched.
 */
package com.google.glass.widget;

final class TipViewAction implements TipCallback {
  final TipView tipHolder;
  final SmoothRotatingTextView tipTextView;

  TipViewAction(TipView tipHolder, SmoothRotatingTextView tipTextView) {
    this.tipHolder = tipHolder;
    this.tipTextView = tipTextView;
  }

  @Override
  public final void dismiss() {
    tipTextView.stopRotating();
  }
}

/*
 * Animator listener that sets its view to GONE once the animation ends, so the view takes no
 * layout space afterwards.
 */
package com.google.glass.voice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class ViewHideListener extends AnimatorListenerAdapter {
  final OpenEndedInputController controller;
  final View view;

  ViewHideListener(OpenEndedInputController controller, View view) {
    this.controller = controller;
    this.view = view;
  }

  public final void onAnimationEnd(Animator animation) {
    this.view.setVisibility(View.GONE);
  }
}

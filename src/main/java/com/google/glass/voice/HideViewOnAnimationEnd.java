package com.google.glass.voice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

/**
 * Hides the view when its fade ends.
 */
final class HideViewOnAnimationEnd
  extends AnimatorListenerAdapter
{
  final OpenEndedInputController controller;
  final TextView view;
  
  HideViewOnAnimationEnd(OpenEndedInputController paramOpenEndedInputController, TextView paramTextView)
  {
    this.controller = paramOpenEndedInputController;
    this.view = paramTextView;
  }
  
  @Override
  public final void onAnimationEnd(Animator paramAnimator)
  {
    this.view.setVisibility(View.GONE);
    // The animator keeps its listener for later animations on this view, so it is cleared to stop
    // them hiding it again.
    this.view.animate().setListener(null);
  }
}

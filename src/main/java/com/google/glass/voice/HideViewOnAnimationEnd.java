/*
 * Hides a text view once its animation ends; setupViews uses it to remove the default prompt after
 * it fades out behind a custom prompt.
 */
package com.google.glass.voice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

final class HideViewOnAnimationEnd
  extends AnimatorListenerAdapter
{
  final OpenEndedInputController controller;
  final TextView view;
  
  HideViewOnAnimationEnd(OpenEndedInputController controller, TextView view)
  {
    this.controller = controller;
    this.view = view;
  }
  
  @Override
  public final void onAnimationEnd(Animator animation)
  {
    this.view.setVisibility(View.GONE);
    // The listener is cleared so later animations on this view don't hide it again.
    this.view.animate().setListener(null);
  }
}

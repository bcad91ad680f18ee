/*
 * Runs an optional action when an animation ends; showView uses it, for example, to start
 * listening after the audio layout slides in.
 */
package com.google.glass.voice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class RunOnAnimationEnd
  extends AnimatorListenerAdapter
{
  final OpenEndedInputController controller;
  final Runnable endAction;
  
  RunOnAnimationEnd(OpenEndedInputController controller, Runnable endAction)
  {
    this.controller = controller;
    this.endAction = endAction;
  }
  
  @Override
  public final void onAnimationEnd(Animator animation)
  {
    if (this.endAction != null) {
      this.endAction.run();
    }
  }
}

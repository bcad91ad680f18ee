/*
 * Finishes UserFeedbackActivity with a success sound when its exit animation ends normally. A
 * cancel sets cancelled, so the end callback that follows does nothing, and the end callback sets
 * it as well, so the finish runs at most once per listener.
 */
package com.google.glass.logging;

import android.animation.Animator;

import com.google.glass.sound.SoundType;
import com.google.glass.util.SimpleAnimatorListener;

final class ExitAnimatorListener extends SimpleAnimatorListener {
  final UserFeedbackActivity activity;
  private boolean cancelled = false;

  ExitAnimatorListener(UserFeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    cancelled = true;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (!activity.isFinishing() && !cancelled) {
      UserFeedbackActivity.getSoundManager().play(SoundType.SUCCESS);
      UserFeedbackActivity.finishAfterAnimation(activity);
    }
    cancelled = true;
  }
}

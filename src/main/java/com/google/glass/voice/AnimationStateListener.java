/*
 * Animator callbacks that put the owning AnimatedVoiceView back to IDLE when its animation stops;
 * a normal end also calls the view's onAnimationFinished, while a cancel does not.
 */
package com.google.glass.voice;

import android.animation.Animator;

import com.google.glass.util.SimpleAnimatorListener;

final class AnimationStateListener extends SimpleAnimatorListener
{
  final AnimatedVoiceView view;

  AnimationStateListener(AnimatedVoiceView view)
  {
    this.view = view;
  }

  @Override
  public final void onAnimationCancel(Animator animator)
  {
    AnimatedVoiceView.access$000(this.view);
    this.view.animationState = AnimationState.IDLE;
  }

  @Override
  public final void onAnimationEnd(Animator animator)
  {
    AnimatedVoiceView.access$000(this.view);
    this.view.onAnimationFinished();
    // IDLE is set after onAnimationFinished, so the state field still holds its animating value
    // during that call.
    this.view.animationState = AnimationState.IDLE;
  }
}

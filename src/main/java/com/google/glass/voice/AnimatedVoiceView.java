package com.google.glass.voice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A voice view that animates in and out: {@link AnimationStateListener} follows its animations,
 * and once one runs to its end the view is left shown, or hidden when it was animating out.
 */
public class AnimatedVoiceView extends FrameLayout {
  AnimationState animationState = AnimationState.IDLE;

  public AnimatedVoiceView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Called when an animation ends, before the state goes back to idle. */
  final void onAnimationFinished() {
    setVisibility(animationState == AnimationState.ANIMATING_OUT ? GONE : VISIBLE);
  }

  /** The animation is over: its listener is let go. */
  static void access$000(AnimatedVoiceView view) {
    view.animate().setListener(null);
  }
}

package com.google.glass.voice;

import android.view.animation.Animation;

/** Pulses the microphone's glow again each time a pulse ends, while the glow shows. */
final class PulseAnimationListener implements Animation.AnimationListener {
  private final MicrophoneView view;

  PulseAnimationListener(MicrophoneView view) {
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animation animation) {}

  @Override
  public void onAnimationEnd(Animation animation) {
    view.startGlowAnimation();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {}
}

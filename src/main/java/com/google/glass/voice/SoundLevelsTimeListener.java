/*
 * On every animator tick, invalidates the sound-levels view so it redraws each frame. The elapsed
 * and delta times are unused.
 */
package com.google.glass.voice;

import android.animation.TimeAnimator;

final class SoundLevelsTimeListener implements TimeAnimator.TimeListener {

  final BitmapSoundLevelsView view;

  SoundLevelsTimeListener(BitmapSoundLevelsView view) {
    this.view = view;
  }

  @Override
  public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
    view.invalidate();
  }
}

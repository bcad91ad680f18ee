/*
 * Completes the thumbnail fade-out. When the animation ends it restarts voice input if no
 * recognition arrived and moves the thumbnail state to finished. It then removes the thumbnail
 * view from the container and releases the camera if the controller is idle.
 */
package com.google.glass.voice;

import android.animation.Animator;

import com.google.glass.camera.Photo;
import com.google.glass.util.SimpleAnimatorListener;

final class FadeOutListener extends SimpleAnimatorListener
{
  final FadeOutRunnable fadeOut;

  FadeOutListener(FadeOutRunnable fadeOut)
  {
    this.fadeOut = fadeOut;
  }

  @Override
  public final void onAnimationEnd(Animator animaton)
  {
    fadeOut.capture.restartInputIfNeeded();
    OpenEndedInputController
      .advanceState(fadeOut.capture.controller, ThumbnailState.FINISHED_DISPLAYING_THUMBNAIL);
    // The view is removed only after the animation, so it stays in place until its alpha reaches
    // 0.
    fadeOut.capture.controller.getContainer()
      .removeView(fadeOut.capture.thumbnailView);

    VoiceSessionListener listener = fadeOut.capture.controller.sessionListener;
    Photo photo = fadeOut.capture.photo;
    fadeOut.capture.controller.releaseCameraIfIdle();
  }
}

/*
 * Runs when the captured photo thumbnail finishes fading in. It copies the photo bitmap into the
 * input mode's thumbnail view if the container has one, hides the crop marks, and posts the
 * fade-out one second later.
 */
package com.google.glass.voice;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

import com.google.glass.camera.Photo;
import com.google.glass.util.SimpleAnimatorListener;

final class ThumbnailFadeInListener extends SimpleAnimatorListener
{
  final PhotoCaptureCallback capture;
  final Photo photo;

  ThumbnailFadeInListener(PhotoCaptureCallback capture, Photo photo)
  {
    this.capture = capture;
    this.photo = photo;
  }

  @Override
  public final void onAnimationEnd(Animator animation)
  {
    ImageView view = 
      (ImageView)capture.controller.getContainer()
      .findViewById(capture.controller.getInputMode().getThumbnailViewId());

    // findViewById returns null when the container has no view with this id, and then the bitmap
    // step is skipped.
    if (view != null) {
      view.setImageBitmap(photo.getBitmap());
    }
    capture.controller.cropMarksView.setVisibility(View.GONE);
    capture.controller.handler.postDelayed(capture.fadeOutRunnable, 1000L);
  }
}

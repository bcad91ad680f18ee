/*
 * Drives the photo capture display for the voice controller. On shutter it plays feedback. When
 * the photo is ready it inflates a transparent thumbnail, adds it to the container and fades it
 * in; ThumbnailFadeInListener and FadeOutRunnable then complete the sequence. On error it hides
 * the crop marks, plays error feedback, resets the thumbnail state and restarts input.
 * restartInputIfNeeded reapplies the voice config and views only when no recognition has arrived.
 */
package com.google.glass.voice;

import android.view.View;
import android.widget.ImageView;

import com.google.glass.camera.Photo;
import com.google.glass.camera.PhotoCallback;
import com.google.glass.feedback.FeedbackEvent;
import com.google.glass.resources.LayoutIdsAlt;

final class PhotoCaptureCallback extends PhotoCallback {
  final OpenEndedInputController controller;
  ImageView thumbnailView;
  Photo photo;
  /**
   * One runnable is made per callback, so the same instance is posted for the delayed fade-out.
   */
  final Runnable fadeOutRunnable;

  private PhotoCaptureCallback(OpenEndedInputController controller) {
    this.fadeOutRunnable = new FadeOutRunnable(this);
    this.controller = controller;
  }

  final void restartInputIfNeeded() {
    if (!controller.hasRecognition) {
      controller.applyVoiceConfig();
      controller.setupViews();
    }
  }

  @Override
  protected final void onShutter() {
    OpenEndedInputController.getEventTimeline().trigger(FeedbackEvent.PHOTO_SHUTTER);
  }

  @Override
  protected final void onPhotoReady(Photo photo) {
    // Stored so the fade listeners can read it after this method returns.
    this.photo = photo;
    OpenEndedInputController.advanceState(controller, ThumbnailState.DISPLAYING_THUMBNAIL);
    thumbnailView = ((ImageView)controller.inflater.inflate(LayoutIdsAlt.THUMBNAIL, controller.getContainer(), false));

    thumbnailView.setImageBitmap(photo.getBitmap());
    // The thumbnail starts fully transparent, so the 200 ms animation fades it from 0 up to 1.
    thumbnailView.setAlpha(0.0F);
    controller.getContainer().addView(thumbnailView);

    thumbnailView.animate().alpha(1.0F).setDuration(200L)
      .setListener(new ThumbnailFadeInListener(this, photo));
  }

  @Override
  protected final void onError() {
    controller.cropMarksView.setVisibility(View.GONE);
    OpenEndedInputController.getEventTimeline().trigger(FeedbackEvent.ERROR);
    controller.state = ThumbnailState.READY_FOR_CAMERA_BUTTON;
    restartInputIfNeeded();
  }

  PhotoCaptureCallback(OpenEndedInputController controller, byte b) {
    this(controller);
  }
}

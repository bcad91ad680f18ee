/*
 * ThumbnailFadeInListener posts this one second after the fade-in. It fades the capture's
 * thumbnail to transparent over 200 ms, then hands off to FadeOutListener.
 */
package com.google.glass.voice;

/**
 * Runnable that fades out the photo taken.
 */
final class FadeOutRunnable implements Runnable {
  final PhotoCaptureCallback capture;

  FadeOutRunnable(PhotoCaptureCallback capture) {
    this.capture = capture;
  }

  public final void run() {
    capture.thumbnailView.animate().alpha(0.0F).setDuration(200L)
      .setListener(new FadeOutListener(this));
  }
}

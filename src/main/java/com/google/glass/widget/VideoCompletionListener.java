/*
 * When the media player finishes, restarts playback by calling play() again, but only while the
 * video view's looping flag is set; otherwise it just logs.
 */
package com.google.glass.widget;

import android.media.MediaPlayer;

final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
  final GlassVideoView videoView;

  VideoCompletionListener(GlassVideoView videoView) {
    this.videoView = videoView;
  }

  @Override
  public final void onCompletion(MediaPlayer mp) {
    GlassVideoView.logger.debug("MediaPlayer completed.");
    if (videoView.looping) {
      videoView.play();
    }
  }
}

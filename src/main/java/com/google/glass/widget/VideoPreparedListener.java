/*
 * When the media player finishes preparing, starts playback unless the view is paused: it runs
 * GlassVideoView.prepareForPlayback first and then play. While paused, it only logs.
 */
package com.google.glass.widget;

import android.media.MediaPlayer;

final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
  final GlassVideoView videoView;

  VideoPreparedListener(GlassVideoView videoView) {
    this.videoView = videoView;
  }

  @Override
  public final void onPrepared(MediaPlayer mp) {
    GlassVideoView.logger.info("MediaPlayer prepared.");
    if (!videoView.paused) {
      GlassVideoView.prepareForPlayback(videoView);
      videoView.play();
    }
  }
}

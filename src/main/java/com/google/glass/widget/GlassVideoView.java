package com.google.glass.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

/**
 * A VideoView that plays once prepared, unless paused, and again on completion when looping.
 */
public class GlassVideoView extends VideoView {
  static final Logger logger = LoggerFactory.getLogger();

  boolean looping;
  boolean paused;

  public GlassVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOnPreparedListener(new VideoPreparedListener(this));
    setOnCompletionListener(new VideoCompletionListener(this));
  }

  /** Rewinds the prepared video to its start. */
  static void prepareForPlayback(GlassVideoView view) {
    view.seekTo(0);
  }

  void play() {
    start();
  }
}

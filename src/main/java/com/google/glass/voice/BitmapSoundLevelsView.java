package com.google.glass.voice;

import android.animation.TimeAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.glass.voice.network.AudioLevelEvent;

/**
 * Shows the level of the audio heard as a disc that grows with it, redrawn on every frame while
 * enabled. Levels run from 0 to {@link #MAX_LEVEL}.
 */
public class BitmapSoundLevelsView extends View {
  static final int MAX_LEVEL = 100;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final TimeAnimator animator = new TimeAnimator();
  private AudioLevelEvent level;

  public BitmapSoundLevelsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setColor(Color.argb(128, 255, 255, 255));
    animator.setTimeListener(new SoundLevelsTimeListener(this));
  }

  public void onAudioLevel(AudioLevelEvent level) {
    this.level = level;
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    if (enabled && !animator.isStarted()) {
      animator.start();
    } else if (!enabled) {
      animator.cancel();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    animator.cancel();
    super.onDetachedFromWindow();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int value = level == null ? 0 : Math.max(0, Math.min(MAX_LEVEL, level.getLevel()));
    float radius = Math.min(getWidth(), getHeight()) / 2f * value / MAX_LEVEL;
    canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
  }
}

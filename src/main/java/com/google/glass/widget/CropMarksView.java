/*
 * Draws four white L-shaped corner marks that move from a 75 px square around the centre out to 20
 * px from the view's edges as progress goes from 0 to 1. startAnimation resets progress and runs a
 * 500 ms accelerating ValueAnimator whose listener receives each frame. onDraw turns progress into
 * each mark's offset. The shared path and paint are built once in the static block.
 */
package com.google.glass.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

public class CropMarksView extends View {
  /**
   * Factor 4 makes the marks start slowly and speed up sharply near the end.
   */
  private static final Interpolator INTERPOLATOR = new AccelerateInterpolator(4.0F);
  private static final Path MARK_PATH = new Path();
  private static final Paint MARK_PAINT;
  private float progress;

  public CropMarksView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CropMarksView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public final void startAnimation() {
    progress = 0.0F;
    invalidate();

    ValueAnimator animator = ValueAnimator.ofFloat(new float[] { 0.0F, 1.0F });

    animator.addUpdateListener(new ProgressUpdateListener(this));

    animator.setInterpolator(INTERPOLATOR);
    animator.setDuration(500L);
    animator.start();
  }

  public final void setProgress(float progress) {
    this.progress = progress;
  }

  protected void onDraw(Canvas canvas) {
    // Integer division happens before the float conversion, so a 641 px width gives 320, not
    // 320.5.
    float halfWidth = canvas.getWidth() / 2;
    float halfHeight = canvas.getHeight() / 2;
    canvas.translate(halfWidth, halfHeight);
    // Distance a corner travels, from 37.5 px off centre to 20 px from the edge: for 640 by 360
    // this is 262.5 and 122.5.
    float widthTravel = halfWidth - 37.5F - 20.0F;
    float heightTravel = halfHeight - 37.5F - 20.0F;
    for (int i = 0; i < 4; i++) {
      canvas.save();
      float travel;
      // Every 90-degree turn swaps the axes, so odd marks use height travel along x and width
      // travel along y.
      if (i % 2 == 0) {
        travel = widthTravel;
      } else {
        travel = heightTravel;
      }
      // Trace for 640 by 360 at progress 1 with i equal to 0: dx is -300 and dy is -160, so the
      // corner sits 20 px in from the top-left.
      float dx = -progress * travel - 37.5F;
      if (i % 2 == 0) {
        travel = heightTravel;
      } else {
        travel = widthTravel;
      }
      float dy = -progress * travel - 37.5F;
      canvas.translate(dx, dy);
      canvas.drawPath(MARK_PATH, MARK_PAINT);
      canvas.restore();
      // Rotations build up outside save and restore, turning the frame so the next mark lands in
      // the next corner; four turns make a full circle.
      canvas.rotate(90.0F);
    }
  }

  static
  {
    // An L with 25 px legs meeting at the origin, which each translate moves to a corner.
    MARK_PATH.moveTo(25.0F, 0.0F);
    MARK_PATH.lineTo(0.0F, 0.0F);
    MARK_PATH.lineTo(0.0F, 25.0F);

    MARK_PAINT = new Paint();
    MARK_PAINT.setColor(Color.WHITE);
    MARK_PAINT.setStrokeWidth(2.0F);
    MARK_PAINT.setStrokeCap(Paint.Cap.ROUND);
    MARK_PAINT.setStrokeJoin(Paint.Join.ROUND);
    MARK_PAINT.setAntiAlias(true);
    MARK_PAINT.setStyle(Paint.Style.STROKE);
  }
}

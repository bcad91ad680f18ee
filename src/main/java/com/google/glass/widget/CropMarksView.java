package com.google.glass.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Draws four corner marks that slide from near the centre out toward the edges as progress goes
 * from 0 to 1.
 */
public class CropMarksView extends View {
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

    // Progress runs from 0 to 1 over 500 ms, accelerating with factor 4.
    ValueAnimator localValueAnimator = ValueAnimator.ofFloat(new float[] { 0.0F, 1.0F });

    ProgressUpdateListener updateListener = new ProgressUpdateListener(this);
    localValueAnimator.addUpdateListener(updateListener);

    localValueAnimator.setInterpolator(INTERPOLATOR);
    localValueAnimator.setDuration(500L);
    localValueAnimator.start();
  }

  public final void setProgress(float progress) {
    this.progress = progress;
  }

  protected void onDraw(Canvas paramCanvas) {
    float paramCanvasWidth = paramCanvas.getWidth() / 2;
    float paramCanvasHeight = paramCanvas.getHeight() / 2; 
    paramCanvas.translate(paramCanvasWidth, paramCanvasHeight);
    // Travel along each axis, from the 37.5 px start to 20 px inside the edge. A width of 640
    // gives 320 - 57.5 = 262.5.
    float f1 = paramCanvasWidth - 37.5F - 20.0F;
    float f2 = paramCanvasHeight - 37.5F - 20.0F;
    for (int i = 0; i < 4; i++) {
      paramCanvas.save();
      float f3 = 37.5F;
      float f4;
      // Each pass is rotated a further 90 degrees, so on odd passes the roles of width and height
      // swap.
      if (i % 2 == 0) {
        f4 = f1;
      } else {
        f4 = f2;
      }
      // At progress 1 with width 640 this gives -262.5 - 37.5 = -300, leaving the mark 20 px from
      // the left edge.
      float f6 = -progress * f4 - f3;
      float f5 = 37.5F;
      if (i % 2 == 0) {
        f4 = f2;
      } else {
        f4 = f1;
      }
      float f7 = -progress * f4 - f5;
      paramCanvas.translate(f6, f7);
      paramCanvas.drawPath(MARK_PATH, MARK_PAINT);
      paramCanvas.restore();
      paramCanvas.rotate(90.0F);
    }
  }

  static
  {
    MARK_PATH.moveTo(25.0F, 0.0F);
    MARK_PATH.lineTo(0.0F, 0.0F);
    MARK_PATH.lineTo(0.0F, 25.0F);

    MARK_PAINT = new Paint();
    MARK_PAINT.setColor(-1);
    MARK_PAINT.setStrokeWidth(2.0F);
    MARK_PAINT.setStrokeCap(Paint.Cap.ROUND);
    MARK_PAINT.setStrokeJoin(Paint.Join.ROUND);
    MARK_PAINT.setAntiAlias(true);
    MARK_PAINT.setStyle(Paint.Style.STROKE);
  }
}

/*
 * Draws a route schematic along the view's vertical center as dots joined by solid or dashed
 * lines. onDraw sums segment lengths, then walks the segments left to right. START and TRANSFER
 * segments draw a dot and a line sized by their share of the total, and advance the x position.
 * END draws the final dot, and CONTINUE draws an edge line. Dimensions, Paint and Path are static,
 * so every instance shares them and resets them before each use.
 */
package com.google.glass.maps;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.google.glass.common.Dimens;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

public class SchematicView extends View {

  private static final String TAG = SchematicView.class.getSimpleName();
  private static final Logger LOG = LoggerFactory.getLogger(TAG);
  private SchematicSegment[] segments;
  private static int dotRadius;
  private static int innerDotRadius;
  private static int padding;
  private static int strokeWidth;
  private int gap;
  private int totalLength = 0;
  private final static Paint paint = new Paint();
  private final static Path path = new Path();

  public SchematicView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    loadDimensions();
  }

  public SchematicView(Context context, AttributeSet attrs) {
    super(context, attrs);
    loadDimensions();
  }

  /**
   * Takes the gaps between segments off totalPixels, splits the rest by segment.length /
   * totalLength, then adds one gap back. E.g. 3 segments, gap 30 and 300 pixels leave 240; a
   * segment with 1 of 4 units gets 30 + 60 = 90. totalLength must be summed first.
   */
  private int scaleSegment(int totalPixels, SchematicSegment segment) {
    int segmentPixels = totalPixels - (segments.length - 1) * gap;
    return gap + (int) Math.round(segmentPixels * ((double) segment.length / totalLength));
  }

  private void loadDimensions() {
    Resources resources = getResources();
    padding = resources.getDimensionPixelSize(Dimens.schematicPadding);
    strokeWidth = resources.getDimensionPixelSize(Dimens.schematicStrokeWidth);
    dotRadius = resources.getDimensionPixelSize(Dimens.schematicDotRadius);
    innerDotRadius = resources.getDimensionPixelSize(Dimens.schematicInnerDotRadius);
    // Room for one full dot plus 10 pixels; a dotRadius of 6 gives a gap of 22.
    gap = 2 * dotRadius + 10;
  }

  private void drawLine(Canvas canvas, float start, float end, int color, boolean dashed) {
    // Clears any dash effect or fill style left on the shared paint, so a solid line drawn after a
    // dashed one stays solid.
    paint.reset();
    paint.setAntiAlias(true);
    paint.setColor(color);
    paint.setStyle(Style.STROKE);
    paint.setStrokeWidth(strokeWidth);
    if (dashed) {
      float[] intervals = {10f, 10f};
      paint.setPathEffect(new DashPathEffect(intervals, 0));
    }

    // Drops the points of the previous line from the shared path.
    path.rewind();
    float y = getHeight() / 2;
    path.moveTo(start, y);
    path.lineTo(end, y);
    canvas.drawPath(path, paint);
  }

  private void drawDot(Canvas canvas, float x, int color) {
    paint.reset();
    paint.setAntiAlias(true);
    paint.setStyle(Style.FILL);
    float y = getHeight() / 2;
    paint.setColor(color);
    // A colored disc with a black disc on top, which leaves a colored ring dotRadius -
    // innerDotRadius wide.
    canvas.drawCircle(x, y, dotRadius, paint);
    paint.setColor(Color.BLACK);
    canvas.drawCircle(x, y, innerDotRadius, paint);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (segments == null) {
      return;
    }

    // Width inside the padding on both sides; indent is one dot diameter.
    int availSpace = getWidth() - 2 * padding;
    int indent = 2 * dotRadius;
    boolean singleSegment = segments.length == 1;
    int horizontalPosition = padding;
    int segmentLength;

    // Summed again on each draw so that scaleSegment divides by the current total.
    totalLength = 0;
    for (SchematicSegment segment : segments) {
      totalLength += segment.length;
    }

    for (SchematicSegment segment : segments) {
      switch (segment.type) {
        case START: {
          // draw a fully round dot, and a line that extends to the end
          float initialPosition = padding + dotRadius;
          // The line starts one pixel inside the dot's right edge, so dot and line touch.
          float start = initialPosition + dotRadius - 1;

          float lineLimit = 0;
          int scaledSegmentLength = 0;
          if (singleSegment) {
            // line to the other side
            lineLimit = getWidth() - padding;
          } else {
            // line to the next segment
            scaledSegmentLength = scaleSegment(availSpace - indent, segment);

            // The scaled segment length less the indent, plus one pixel.
            lineLimit = scaledSegmentLength - indent + 1;
          }

          // Zero for a lone segment, so the x position does not move.
          segmentLength = scaledSegmentLength;

          // paint the dot
          drawDot(canvas, initialPosition, segment.color);

          // paint a full line to the next segment
          drawLine(canvas, start, start + lineLimit, segment.color, segment.dashed);
          break;
        }
        case END: {
          // dot is either on the left or on the right
          float dotPosition;
          if (singleSegment) {
            // draw a line
            drawLine(canvas, 0, padding, segment.color, segment.dashed);
            dotPosition = padding + dotRadius;
          } else {
            // Puts the dot's right edge one pixel inside the right padding.
            dotPosition = getWidth() - padding - dotRadius - 1;
          }
          drawDot(canvas, dotPosition, segment.color);
          segmentLength = 0;
          break;
        }
        case CONTINUE: {
          // draw a line
          float lineLength = (singleSegment ? getWidth() : padding + 1);
          drawLine(canvas, 0, lineLength, segment.color, segment.dashed);
          segmentLength = 0;
          break;
        }
        case TRANSFER: {
          // draw a dot and a line to the next segment
          float initialPosition = horizontalPosition + dotRadius;
          float start = initialPosition + dotRadius - 1;

          // With exactly two segments the line runs to the right padding instead of taking a
          // proportional share.
          int scaledSegmentLength = (segments.length == 2) ? getWidth() - padding :
              scaleSegment(availSpace - indent, segment);

          // The scaled segment length less the indent, plus one pixel, plus one more for the
          // circle.
          float lineLength = scaledSegmentLength - indent + 1 + 1;

          segmentLength = scaledSegmentLength;

          // paint the dot
          drawDot(canvas, initialPosition, segment.color);

          // paint a full line to the next segment
          drawLine(canvas, start, start + lineLength, segment.color, segment.dashed);
          break;
        }
        default:
          segmentLength = 0;
          break;
      }
      // The next TRANSFER dot starts after this segment's scaled span.
      horizontalPosition += segmentLength;
    }
  }
}

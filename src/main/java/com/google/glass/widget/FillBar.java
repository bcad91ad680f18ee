/*
 * Horizontal bar whose white child view covers a share of the width from the left edge. The fill
 * fraction is progress plus offset, clamped to 0..1, and it is recomputed when the size changes.
 * addItem rejects null and appends the item to items.
 */
package com.google.glass.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.glass.checks.Preconditions;
import com.google.glass.common.R;

import java.util.ArrayList;
import java.util.List;

public class FillBar extends FrameLayout {
  private List<FillItem> items = new ArrayList();
  private View fillView;
  private float offset;
  private float progress;

  public FillBar(Context context) {
    this(context, null, 0);
  }

  public FillBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FillBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    setBackgroundColor(context.getResources().getColor(R.color.fill_bar_bg));

    fillView = new View(context);
    fillView.setBackgroundColor(Color.WHITE);
    // The child is 1 px wide with its pivot at x 0, so a scaleX of n makes it exactly n pixels
    // wide from the left.
    fillView.setLayoutParams(new FrameLayout.LayoutParams(1, FrameLayout.LayoutParams.MATCH_PARENT));
    fillView.setPivotX(0.0F);
    addView(fillView);
  }

  public final void addItem(FillItem item) {
    Preconditions.checkNotNull(item);
    items.add(item);
  }

  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    float fraction = Math.max(0.0F, Math.min(1.0F, progress + offset));

    // A width of 600 with progress 0.4 and offset 0.1 gives a fraction of 0.5 and a scale of 300,
    // so the fill spans 300 px.
    fillView.setScaleX(fraction * getWidth());
  }
}

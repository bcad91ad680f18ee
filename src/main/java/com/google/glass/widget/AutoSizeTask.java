package com.google.glass.widget;

import android.content.Context;
import android.text.Layout;
import android.view.View;

import com.google.glass.scrolltask.CardTask;
import com.google.glass.util.RunOnceList;

/**
 * Fits a DynamicSizeTextView's text off the main thread and applies the fit on it.
 */
final class AutoSizeTask extends CardTask {
  private final DynamicSizeTextView view;
  private final CharSequence text;
  private final int width;
  private final float spacingMultiplier;
  private final float spacingAdd;
  private final boolean includePad;
  private final Layout.Alignment alignment;

  AutoSizeTask(DynamicSizeTextView view, Context context, CharSequence text, int width,
      float spacingMultiplier, float spacingAdd, boolean includePad, Layout.Alignment alignment) {
    super(context);
    this.view = view;
    this.text = text;
    this.width = width;
    this.spacingMultiplier = spacingMultiplier;
    this.spacingAdd = spacingAdd;
    this.includePad = includePad;
    this.alignment = alignment;
  }

  @Override
  protected Object compute(RunOnceList cancel) {
    return view.computeFit(text, width, spacingMultiplier, spacingAdd, includePad, alignment,
        cancel);
  }

  @Override
  protected void deliverResult(Object fit) {
    view.setVisibility(View.VISIBLE);
    view.applyFit((FitResult) fit);
  }
}

/*
 * Picks a text size from the autoFitTextSteps dimension array so the text fits the view's height,
 * then applies that size, a line limit and end ellipsis. Changes to text or size set layoutPending
 * and request a layout. onLayout then applies a cached FitResult or measures with computeFit,
 * either at once or through an AutoSizeTask while the view stays invisible. computeFit lays the
 * text out in pooled DynamicLayouts and stores its result in a shared LRU cache.
 */
package com.google.glass.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.util.LruCache;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.glass.hidden.HiddenDynamicLayout;
import com.google.android.glass.hidden.HiddenTextView;
import com.google.glass.checks.Preconditions;
import com.google.glass.common.R;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.scrolltask.CardTask;
import com.google.glass.scrolltask.ScrollTaskScheduler;
import com.google.glass.util.RunOnceList;

import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

public class DynamicSizeTextView extends TextView {
  static final Logger logger = LoggerFactory.getLogger();
  /**
   * Idle layouts for each LayoutKey, shared by all instances; obtainLayout takes a layout, and it
   * is returned to its key's queue after use.
   */
  private static Map<LayoutKey, LinkedBlockingQueue<Pair<LayoutText, DynamicLayout>>> layoutPool = new ArrayMap();
  /**
   * Holds the 20 most recent fits, keyed by text, width, height and sizingDisabled.
   */
  private static LruCache<CacheKey, FitResult> fitCache = new LruCache(20);
  private TruncationHandler truncation;
  /**
   * When true, computeFit skips the search and uses the last step.
   */
  private boolean sizingDisabled;
  private final TypedArray sizeSteps;
  private boolean ellipsizeEnd;
  private boolean layoutPending;
  private boolean needsMeasure;
  /**
   * The pending asynchronous measure, if there is one; cancelMeasure cancels it and clears the
   * field.
   */
  CardTask autoSizeTask;

  public DynamicSizeTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DynamicSizeTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    ellipsizeEnd = true;
    sizeSteps = getResources().obtainTypedArray(R.array.autoFitTextSteps);
    needsMeasure = true;
  }

  private Pair<LayoutText, DynamicLayout> obtainLayout(LayoutKey key) {
    // Reuses an idle layout for the same key when one exists, and otherwise builds a new one.
    Pair<LayoutText, DynamicLayout> layout = getLayoutQueue(key).poll();
    if (layout == null)
    {
      LayoutText text = new LayoutText();
      // A copy of the view's paint is used, so setting the step size leaves the view's own paint
      // unchanged.
      TextPaint paint = new TextPaint(getPaint());
      paint.setTextSize(key.textSize);
      
      layout = Pair.create(text, new DynamicLayout(text, paint, key.width, key.alignment, key.spacingMultiplier, key.spacingAdd, key.includePad));
    }
    return layout;
  }

  final FitResult computeFit(CharSequence text, int width, float spacingMultiplier, float spacingAdd, boolean includePad, Layout.Alignment alignment, RunOnceList cancel)
  {
    // The search starts at the last step; when sizing is disabled, that step's size is the result.
    int index = sizeSteps.length() - 1;
    float maxSize = sizeSteps.getDimensionPixelSize(index, 0);

    LayoutKey layoutKey = null;
    Pair<LayoutText, DynamicLayout> layout = null;
    if (!sizingDisabled) {
      // With sizing enabled, step 0's size is the fallback if no step fits.
      maxSize = sizeSteps.getDimensionPixelSize(0, 0);
      int maxHeight = getHeight();

      int length = text.length();
      // Area per character picks the direction: 640 by 360 with 100 characters gives 2304, which
      // is above 1000, so the search climbs from index 0. With 300 characters the value is 768,
      // and the search descends from the last index.
      int step = 1;
      // Long text relative to the view's area: search upwards from the smallest size
      if ((float) (width * maxHeight) / length > 1000.0F)
      {
        step = 1;
        index = 0;
      } else {
        step = -1;
      }
      while ((index >= 0) && (index <= sizeSteps.length() - 1))
      {
        // Checked before each step, so a cancelled measure returns null without finishing.
        if ((cancel != null) && (cancel.isDone())) {
          return null;
        }
        float textSize = sizeSteps.getDimensionPixelSize(index, 0);
        LayoutKey nextKey = new LayoutKey(width, textSize, alignment, spacingMultiplier, spacingAdd, includePad);

        // Returns the previous step's layout to its own pool before taking the next one.
        if (layout != null) {
          getLayoutQueue(layoutKey).offer(layout);
        }
        layout = obtainLayout(nextKey);
        reflow(layout, text);

        // Climbing stops at the first step that does not fit, and descending stops at the first
        // step that fits; each fitting step raises maxSize. If the steps ascend, both directions
        // end on the largest fitting step.
        if (layout.second.getHeight() < maxHeight) {
          maxSize = Math.max(maxSize, textSize);
          if (step == -1) {
            layoutKey = nextKey;
            break;
          }
        }
        else if (step == 1) {
          layoutKey = nextKey;
          break;
        }
        index += step;
        layoutKey = nextKey;
      }

    }

    LayoutKey resultKey = new LayoutKey(width, maxSize, alignment, spacingMultiplier, spacingAdd, includePad);

    // If the last laid-out key differs from the chosen size, that layout goes back to the pool and
    // a new one is laid out at maxSize.
    if ((layoutKey == null) || (!resultKey.equals(layoutKey)))
    {
      if (layoutKey != null) {
        getLayoutQueue(layoutKey).offer(layout);
      }

      layout = null;
    }

    if (layout == null) {
      layout = obtainLayout(resultKey);
      reflow(layout, text);
    }

    int textHeight = layout.second.getHeight();

    int lineCount = layout.second.getLineCount();

    // Average line height with the bottom padding taken out twice: a height of 200, padding of 5
    // and 3 lines give 63.
    int lineHeight = (textHeight - 2 * layout.second.getBottomPadding()) / lineCount;

    // Number of lines that fit in the view, at least one and at most the laid-out count: a 120 px
    // view with 63 px lines allows 1.
    lineCount = Math.min(Math.max(1, getHeight() / lineHeight), lineCount);

    // Character offset where the last allowed line ends; any text after it is beyond maxLines.
    int ellipsis_start = layout.second.getLineEnd(lineCount - 1);

    getLayoutQueue(resultKey).offer(layout);

    FitResult fitResult = new FitResult(maxSize, lineCount, ellipsis_start);

    // The key uses the current height, matching the lookup in onLayout.
    CacheKey cacheKey = new CacheKey(text, width, getHeight(), sizingDisabled);
    fitCache.put(cacheKey, fitResult);
    return fitResult;
  }

  private static void reflow(Pair<LayoutText, DynamicLayout> layout, CharSequence source) {
    LayoutText text = layout.first;
    int oldLen = text.length();
    text.setText(source, 0, source.length());
    // Tells the layout that the first oldLen characters were replaced by the new text, so it
    // re-lays out all of it.
    HiddenDynamicLayout.reflow(layout.second, text, 0, oldLen, text.length());
  }

  void applyFit(FitResult fit)
  {
    Preconditions.checkMainThread();

    // Setting 0 first makes the next call a real change, even when the fitted size equals the
    // current one.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.0F);

    setTextSize(TypedValue.COMPLEX_UNIT_PX, fit.textSize);

    float descent = getPaint().getFontMetrics().bottom;
    // A negative top padding equal to the font's bottom metric moves the text up by that amount: a
    // bottom of 8.4 gives a padding of -8.
    setPadding(0, (int)-descent, 0, 0);

    setMaxLines(fit.maxLines);
    if (ellipsizeEnd)
      setEllipsize(TextUtils.TruncateAt.END);
    else {
      setEllipsize(null);
    }

    if (truncation != null) {
      CharSequence text = getText();
      int ellipsis_start = fit.lineEnd;
      if (ellipsis_start < text.length()) {
        TruncationHandler handler = truncation;
        CharSequence ellipsis_text = text.subSequence(ellipsis_start, text.length());
      }
    }
  }

  private static LinkedBlockingQueue<Pair<LayoutText, DynamicLayout>> getLayoutQueue(LayoutKey key)
  {
    LinkedBlockingQueue<Pair<LayoutText, DynamicLayout>> queue;
    // Lookup and insert happen under the map's lock, so every caller gets a single queue per key.
    synchronized (layoutPool)
    {
      queue = layoutPool.get(key);
      if (queue == null)
      {
        // Capacity is 16, so offer drops a layout when its key already has 16 idle ones.
        queue = new LinkedBlockingQueue<>(16);
        layoutPool.put(key, queue);
      }
    }
    return queue;
  }

  private void cancelMeasure() {
    if (autoSizeTask != null) {
      // Drops any pending measure before a new one starts, or when the text or size changes.
      autoSizeTask.cancel(false);
      autoSizeTask = null;
    }
  }

  protected void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    super.onLayout(changed, left, top, right, bottom);

    // Only layouts requested by setText or onSizeChanged trigger a measure; other layout passes
    // just call super.
    if (layoutPending) {
      layoutPending = false;

      Preconditions.checkMainThread();
      boolean includePad = false;
      cancelMeasure();

      CharSequence text = getText();
      if (!TextUtils.isEmpty(text))
      {
        int width = getWidth();
        Layout.Alignment align = Layout.Alignment.ALIGN_NORMAL;
        CacheKey key = new CacheKey(text, width, getHeight(), sizingDisabled);

        FitResult fit = fitCache.get(key);
        // A cached fit is applied at once, and measurement is skipped.
        if (fit != null) {
          setVisibility(View.VISIBLE);
          applyFit(fit);
        }
        else
        {
          float spacingMultiplier = HiddenTextView.getTextViewLineSpacingMultiplier(this);

          float spacingAdd = HiddenTextView.getTextViewLineSpacingExtra(this);

          includePad = HiddenTextView.getTextViewIncludeFontPadding(this);
          if (needsMeasure)
          {
            // INVISIBLE hides the unsized text but keeps its space in the layout.
            setVisibility(View.INVISIBLE);
            autoSizeTask = new AutoSizeTask(this, getContext(), text, width, spacingMultiplier, spacingAdd, includePad, align);

            ScrollTaskScheduler.schedule(this, autoSizeTask);
          }
          else {
            setVisibility(View.VISIBLE);
            applyFit(computeFit(text, width, spacingMultiplier, spacingAdd, includePad, align, null));
          }
        }
        // Cleared after any non-empty text, so later texts are measured synchronously unless empty
        // text sets the flag again.
        needsMeasure = false;
      }
    }
  }

  protected void onSizeChanged(int w, int h, int oldw, int oldh)
  {
    super.onSizeChanged(w, h, oldw, oldh);
    cancelMeasure();
    // layoutPending merges repeated calls into one requestLayout until onLayout handles it.
    if (!layoutPending) {
      layoutPending = true;
      requestLayout();
    }
  }

  public void setText(CharSequence text, TextView.BufferType bufferType)
  {
    super.setText(text, bufferType);
    // Once cleared, the flag becomes true again only for empty text; while it is true, it stays
    // true.
    if (!needsMeasure) {
      needsMeasure = TextUtils.isEmpty(text);
    }
    cancelMeasure();
    if (!layoutPending) {
      layoutPending = true;
      requestLayout();
    }
  }
}

/*
 * Centred TextView that shows the current wall-clock time as formatted by DateFormatUtil. A
 * TimeTicker receiver is registered for minute ticks and for time and zone changes when the view
 * is attached, and unregistered when it is detached. The receiver is therefore held only while the
 * view is in a window.
 */
package com.google.glass.widget;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.util.DateFormatUtil;

public class ClockView extends TextView {
  private static final Logger logger = LoggerFactory.getLogger();
  static final Logger timeLogger = LoggerFactory.getSubLogger(logger, "timeReceiver");
  private final TimeTicker timeTicker = new TimeTicker(this, (byte)0);

  public ClockView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER);

    // The text is set here from the wall clock; while the view is attached, timeTicker refreshes
    // it on each time broadcast.
    updateTime();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // TIME_TICK arrives each minute; the other two actions cover a manually set clock or a changed
    // time zone.
    IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
    filter.addAction(Intent.ACTION_TIME_CHANGED);
    filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
    getContext().registerReceiver(timeTicker, filter);
    // Catches up on any ticks missed while the view was detached.
    updateTime();
  }

  @Override
  protected void onDetachedFromWindow() {
    // Each attach registers once, so each detach must unregister; unregistering a receiver that is
    // not registered throws IllegalArgumentException.
    getContext().unregisterReceiver(timeTicker);
    super.onDetachedFromWindow();
  }

  final void updateTime() {
    long currentTimeMillis = System.currentTimeMillis();
    setText(DateFormatUtil.formatDateTime(getContext(), currentTimeMillis));
  }
}

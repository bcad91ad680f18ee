package com.google.glass.widget;

import android.content.Context;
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

    // The text is set once here from the wall clock; updateTime must be called again to refresh
    // it.
    updateTime();
  }

  final void updateTime() {
    long currentTimeMillis = System.currentTimeMillis();
    setText(DateFormatUtil.formatDateTime(getContext(), currentTimeMillis));
  }
}

package com.google.glass.gesture;

import android.content.IntentFilter;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.util.SafeBroadcastReceiver;

/**
 * Listens for eye gesture intents and has an intent filter with high
 * priority to intercept the intents from other broadcast receivers.
 */
public abstract class InterceptingEyeGestureReceiver extends SafeBroadcastReceiver {

  /**
   * Static and shared, so every instance hands the same filter, with the same priority, to the
   * base class.
   */
  private static final IntentFilter filter =
      new IntentFilter("com.google.android.glass.action.EYE_GESTURE");
  // high priority to make sure gesture intent won't be eaten by other listeners
  static {
    filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
  }

  /**
   * Built per instance from this object rather than from a fixed tag.
   */
  private final Logger logger = LoggerFactory.getLogger(this);

  public InterceptingEyeGestureReceiver() {
    super(filter);
  }

  @Override
  protected final Logger getLogger() {
    return logger;
  }
}

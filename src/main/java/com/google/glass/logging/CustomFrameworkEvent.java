package com.google.glass.logging;

import android.util.EventLog;

import com.google.glass.userevent.UserEventLogger;

/**
 * The entries of tag 1000103, whose data list is logged one value a param ("d0", "d1", ...) after
 * the entry's time ("t").
 */
final class CustomFrameworkEvent implements FrameworkEvent {
  private static final int TAG = 1000103;

  @Override
  public int getTag() {
    return TAG;
  }

  @Override
  public com.google.d.d.d toUserEvent(EventLog.Event event) {
    Object data = event.getData();
    Object[] values = data instanceof Object[] ? (Object[]) data : new Object[] {data};
    StringBuilder params = new StringBuilder();
    UserEventLogger.appendDetail(params, "t", FrameworkEventLogger.getEventTimeMillis(event));
    for (int i = 0; i < values.length; i++) {
      UserEventLogger.appendDetail(params, "d" + i, values[i]);
    }
    return new com.google.d.d.d().c(TAG).a(params.toString());
  }
}

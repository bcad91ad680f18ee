/*
 * Base receiver that times each subclass handleReceive call on the elapsed-realtime clock and logs
 * a TIMED_BROADCAST_RECEIVER user event whenever a call takes longer than 100 ms.
 */
package com.google.glass.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.glass.time.Clock;
import com.google.glass.time.TimeProvider;
import com.google.glass.userevent.UserEventLogger;
import com.google.glass.userevent.UserEventLoggerFactory;
import com.google.glass.userevent.UserEventType;

import java.util.concurrent.TimeUnit;

public abstract class TimedBroadcastReceiver extends BroadcastReceiver {
  public abstract void handleReceive(Context context, Intent intent);

  @Override
  public void onReceive(Context context, Intent intent) {
    Clock clock = TimeProvider.getInstance().getClock();

    long startTime = clock.getElapsedRealtimeNanos();
    handleReceive(context, intent);

    long duration = clock.getElapsedRealtimeNanos() - startTime;
    // 100 ms is 100,000,000 ns. A 150 ms handler (150,000,000 ns) is logged, but one of exactly
    // 100 ms is not. If handleReceive throws, nothing is timed or logged.
    if (duration > TimeUnit.MILLISECONDS.toNanos(100L)) {
      UserEventType eventType = UserEventType.TIMED_BROADCAST_RECEIVER;
      String componentName = getClass().getName();
      String action = intent.getAction();
      // Params carry the subclass name under c, the intent action under a and the duration in
      // nanoseconds under t.
      String params = UserEventLogger.buildParams(new Object[] { "c",
          componentName, "a", action,
          "t", Long.valueOf(duration) });
      UserEventLoggerFactory.getInstance().getLogger(context).log(eventType, params);
    }
  }
}

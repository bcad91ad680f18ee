/*
 * On boot, unless the environment is restricted, sets a one-shot alarm that starts
 * EngFeedbackService with the cleanup_only extra. Other actions are ignored.
 */
package com.google.glass.logging;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.glass.env.Environment;
import com.google.glass.system.app.AlarmManagerProvider;
import com.google.glass.time.TimeProvider;
import com.google.glass.util.TimedBroadcastReceiver;

import java.util.Random;

/**
 * Alarm receiver initiating cleanup of old feedback data.
 */
public final class FeedbackCleanupReceiver extends TimedBroadcastReceiver {

  @Override
  public final void handleReceive(Context context, Intent intent) {
    // Schedule a cleanup after 5 - 8 minutes.
    if (!Environment.isRestricted()) {
      String action = intent.getAction();
      if ("android.intent.action.BOOT_COMPLETED".equals(action)) {
        Intent cleanupIntent = new Intent(context, EngFeedbackService.class);
        cleanupIntent.putExtra("cleanup_only", true);

        // FLAG_ONE_SHOT lets the pending intent be used only once.
        int flags = PendingIntent.FLAG_ONE_SHOT;
        PendingIntent cleanupPendingIntent =
            PendingIntent.getService(context, 0, cleanupIntent, flags);

        Random random = new Random();
        long minuteMillis = 60L * 1000L;
        // nextFloat() lies in [0, 1), so the delay runs from 5 minutes up to just under 8. A value
        // of 0.5 gives 300000 + 90000 = 390000 ms.
        long delayMillis = 5 * minuteMillis + (long) (3 * minuteMillis * random.nextFloat());
        // Nanoseconds since boot are divided by 1000000 to get milliseconds in the
        // ELAPSED_REALTIME time base, which counts from boot and does not follow wall-clock
        // changes.
        long nowMillis = TimeProvider.getInstance().getClock().getElapsedRealtimeNanos() / 1000000;
        long triggerTimeMillis = nowMillis + delayMillis;
        AlarmManagerProvider.getInstance()
            .get(context)
            .set(AlarmManager.ELAPSED_REALTIME, triggerTimeMillis, cleanupPendingIntent);
      }
    }
  }
}

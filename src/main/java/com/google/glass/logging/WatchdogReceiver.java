/*
 * On boot-completed or package-replaced broadcasts, schedules WatchdogService to start every five
 * minutes with a repeating alarm. The service intent names the package and class explicitly and is
 * wrapped by the provider's PendingIntent factory. Any earlier alarm for an equal intent is
 * cancelled first, so repeated broadcasts leave one schedule. Other actions are logged and
 * ignored.
 */
package com.google.glass.logging;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;

import com.google.glass.system.app.AlarmManagerProvider;
import com.google.glass.system.app.PendingIntentProvider;
import com.google.glass.time.TimeProvider;
import com.google.glass.util.TimedBroadcastReceiver;

/**
 * Receives android boot complete and package replaced broadcasts.
 */
public class WatchdogReceiver extends TimedBroadcastReceiver {
  private static final Logger logger = LoggerFactory.getLogger();

  @Override
  public void handleReceive(Context context, Intent intent) {
    logger.i("Received intent: %s", intent);

    String action = intent.getAction();
    if (Intent.ACTION_BOOT_COMPLETED.equals(action)
        || Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
      Intent serviceIntent = new Intent();
      String packageName = context.getPackageName();
      String className = WatchdogService.class.getName();
      serviceIntent.setClassName(packageName, className);
      PendingIntent watchdogIntent =
          PendingIntentProvider.getInstance().getFactory().getService(context, serviceIntent);
      AlarmManager alarmManager = AlarmManagerProvider.getInstance().get(context);
      // Cancels any alarm for an equal intent before setting the new one. The first trigger below
      // is the current elapsed time in ms, nanoseconds divided by 1,000,000, e.g. 90,000,000,000
      // ns gives 90,000 ms. The service fires at once, then every 300,000 ms, and this alarm type
      // does not wake a sleeping device.
      alarmManager.cancel(watchdogIntent);
      // Use the ELAPSED_REALTIME alarm type so that the watchdog is not dependent on wall time.
      alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME,
          TimeProvider.getInstance()
          .getClock().getElapsedRealtimeNanos() / 1000000,
          DateUtils.MINUTE_IN_MILLIS * 5,
          watchdogIntent);
      logger.i("Have set a repeating alarm for watchdog.");
    } else {
      logger.e("Ignoring unexpected intent: [%s]", intent);
    }
  }
}

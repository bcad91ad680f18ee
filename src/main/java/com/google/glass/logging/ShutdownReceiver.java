/*
 * On the platform shutdown broadcast, flushes the user event logger obtained for this context; any
 * other action is only logged.
 */
package com.google.glass.logging;

import android.content.Context;
import android.content.Intent;

import com.google.glass.userevent.UserEventLoggerFactory;
import com.google.glass.util.TimedBroadcastReceiver;

/**
 * Receives Android shutdown broadcasts.
 */
public class ShutdownReceiver extends TimedBroadcastReceiver {
  private static final Logger logger = LoggerFactory.getLogger();

  @Override
  public void handleReceive(Context context, Intent intent) {
    logger.i("Received intent: %s", intent);

    String action = intent.getAction();
    if (Intent.ACTION_SHUTDOWN.equals(action)) {
      // Only ACTION_SHUTDOWN triggers the flush; a null action goes to the else branch.
      UserEventLoggerFactory.getInstance().getLogger(context).flush();
    } else {
      logger.e("Ignoring unexpected intent: [%s]", intent);
    }
  }
}

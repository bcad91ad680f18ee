/*
 * Handles the boot-completed broadcast by starting HeadsetPlugService through the shared
 * IntentDispatcher; any other action is logged as an error and ignored.
 */
package com.google.glass.logging;

import android.content.Context;
import android.content.Intent;

import com.google.glass.util.IntentDispatcher;
import com.google.glass.util.TimedBroadcastReceiver;

/**
 * Starts {@link HeadsetPlugService} once boot has completed.
 */
public class HeadsetPlugReceiver extends TimedBroadcastReceiver {

  private static final Logger logger = LoggerFactory.getLogger();

  @Override
  public void handleReceive(Context context, Intent intent) {
    // The comparison calls equals on the constant, so a null action falls to the error branch.
    if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
      logger.i("Starting HeadsetPlugService.");
      IntentDispatcher.getInstance().startService(context,
          new Intent(context, HeadsetPlugService.class));
    } else {
      logger.e("Unknown action received: %s", intent);
    }
  }
}

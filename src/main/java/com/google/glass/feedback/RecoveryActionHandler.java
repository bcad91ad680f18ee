package com.google.glass.feedback;

import android.content.Context;
import android.os.PowerManager;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

/**
 * Recovers from what feedback was given for: shuts the device down, reboots it or lets it go on.
 */
public final class RecoveryActionHandler {
  private static final Logger logger = LoggerFactory.getLogger();

  private RecoveryActionHandler() {}

  public static void handle(Context context, RecoveryAction action) {
    logger.i("Recovering [action=%s].", action);
    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    switch (action) {
      case SHOULD_SHUTDOWN:
        powerManager.shutdown(false, null, false);
        break;
      case SHOULD_REBOOT:
        powerManager.reboot(null);
        break;
      default:
        break;
    }
  }
}

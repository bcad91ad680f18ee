package com.google.glass.util;

import android.content.Context;
import android.content.Intent;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

/**
 * Sends broadcasts while holding a wake lock that is released once the
 * broadcast has been received.
 */
public final class WakeLockBroadcaster {

  static final Logger logger = LoggerFactory.getLogger();

  public static void sendBroadcastUnderWakeLock(Context context, Intent intent, String intentName) {
    logger.verbose(
        "sendBroadcastUnderWakeLock called with intent=%s, receiverPermission=%s  name=%s", intent,
        null, intentName);
    // The receiver takes the wake lock in its constructor. The lock is therefore held before the
    // broadcast is sent and until that receiver runs.
    BroadcastSender.getInstance().sendOrderedBroadcast(context, intent,
        new WakeLockReceiver(context, intentName));
  }
}

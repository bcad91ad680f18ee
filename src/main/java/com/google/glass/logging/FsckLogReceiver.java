/*
 * On a boot-completed broadcast, starts FsckLogService with the PROCESS_FSCK_LOGS action. Any
 * other action is only logged.
 */
package com.google.glass.logging;

import android.content.Context;
import android.content.Intent;

import com.google.glass.util.ServiceHelper;
import com.google.glass.util.TimedBroadcastReceiver;

/**
 * BroadcastReceiver which can be configured to receive notifications and spawn a {@link
 * FsckLogService}.
 */
public class FsckLogReceiver extends TimedBroadcastReceiver {

  private static final Logger logger = LoggerFactory.getLogger();

  @Override
  public final void handleReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if ("android.intent.action.BOOT_COMPLETED".equals(action)) {
      // FsckLogService accepts only this exact action string, so the two must stay identical.
      Intent fsckLogIntent = new Intent(context, FsckLogService.class)
          .setAction("com.google.glass.action.PROCESS_FSCK_LOGS");
      ServiceHelper.getInstance().startService(context, fsckLogIntent);
    } else {
      logger.info("Unknown action received: ", action);
    }
  }
}

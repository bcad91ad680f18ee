/*
 * Each received broadcast takes a partial wake lock and starts a new ConnectivityCheckTask on the
 * thread pool, cancelling the task the previous broadcast started.
 */
package com.google.glass.companion;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.PowerManager;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.system.power.GlassWakeLock;
import com.google.glass.system.power.PowerManagerFactory;
import com.google.glass.util.TimedBroadcastReceiver;

/**
 * Receives broadcasts that trigger a connectivity check between the companion
 * device and the glass, for debugging purposes.
 */
public class DebugConnectivityChecker extends TimedBroadcastReceiver {

  static final Logger logger = LoggerFactory.getLogger();

  /**
   * Both fields are static, so they are shared by every receiver instance; the wake lock is
   * created on the first broadcast and reused after that.
   */
  static GlassWakeLock wakeLock;
  static ConnectivityCheckTask connectivityTask;

  @Override
  public final void handleReceive(Context context, Intent intent) {
    if (wakeLock == null) {
      wakeLock =
          PowerManagerFactory.getInstance().getPowerManager(context).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "");
    }
    // The earlier task is cancelled without interrupting its thread, and this release balances its
    // acquire before the new one.
    if (connectivityTask != null) {
      connectivityTask.cancel(false);
      wakeLock.release();
    }
    logger.e("Acquiring wakelock for companion connection debug.");
    wakeLock.acquire();
    connectivityTask = new ConnectivityCheckTask(this, context);
    connectivityTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

}

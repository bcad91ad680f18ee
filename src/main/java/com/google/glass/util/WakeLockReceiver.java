/*
 * Acquires a partial wake lock when it is constructed and releases it when onReceive runs, which
 * keeps the CPU awake while a broadcast is delivered. WakeLockBroadcaster passes a new instance as
 * the result receiver of each ordered broadcast.
 */
package com.google.glass.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.google.glass.system.power.GlassWakeLock;
import com.google.glass.system.power.PowerManagerFactory;

/**
 * Holds a wake lock from creation until the broadcast has been received.
 */
final class WakeLockReceiver extends BroadcastReceiver {
  private final GlassWakeLock wakeLock;
  private final String tag;

  public WakeLockReceiver(Context context, String name) {
    tag = name;
    wakeLock = PowerManagerFactory.getInstance().getPowerManager(context)
        .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, name);
    // With reference counting off, a single release frees the lock no matter how many times it was
    // acquired.
    wakeLock.disableReferenceCounting();
    WakeLockBroadcaster.logger.verbose("Acquiring broadcast wakelock: %s", tag);
    wakeLock.acquire();
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    synchronized (this) {
      WakeLockBroadcaster.logger.verbose("Releasing broadcast wakelock: %s", tag);
      // The lock is released only while it is held, so a repeated onReceive does nothing.
      if (wakeLock.isHeld()) {
        wakeLock.release();
      }
    }
  }
}

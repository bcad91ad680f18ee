package com.google.glass.system.power;

import android.os.PowerManager;

/**
 * Makes wake locks through the platform's {@link PowerManager}.
 */
public final class GlassPowerManager {
  private final PowerManager powerManager;

  GlassPowerManager(PowerManager powerManager) {
    this.powerManager = powerManager;
  }

  /** A new wake lock; levelAndFlags are PowerManager's. */
  public GlassWakeLock newWakeLock(int levelAndFlags, String tag) {
    return new GlassWakeLock(powerManager.newWakeLock(levelAndFlags, tag));
  }
}

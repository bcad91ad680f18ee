package com.google.glass.system.power;

import android.os.PowerManager;

/**
 * A wake lock of the platform.
 */
public final class GlassWakeLock {
  private final PowerManager.WakeLock wakeLock;

  GlassWakeLock(PowerManager.WakeLock wakeLock) {
    this.wakeLock = wakeLock;
  }

  /** After this, one release frees the lock however often it was acquired. */
  public void disableReferenceCounting() {
    wakeLock.setReferenceCounted(false);
  }

  public void acquire() {
    wakeLock.acquire();
  }

  public boolean isHeld() {
    return wakeLock.isHeld();
  }

  public void release() {
    wakeLock.release();
  }
}

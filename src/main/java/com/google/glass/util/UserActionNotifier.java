package com.google.glass.util;

import android.content.Context;
import android.os.PowerManager;
import android.os.SystemClock;

/** Tells the system that the user acted, so the screen stays on as after a touch. */
public final class UserActionNotifier {
  private final PowerManager powerManager;

  public UserActionNotifier(Context context) {
    this.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
  }

  public void notifyUserAction() {
    powerManager.userActivity(SystemClock.uptimeMillis(), false);
  }
}

package com.google.glass.util;

import android.content.Context;
import android.os.PowerManager;

/** Whether the screen is on. */
public final class ScreenState {
  private final PowerManager powerManager;

  public ScreenState(Context context) {
    powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
  }

  public boolean isScreenOn() {
    return powerManager.isInteractive();
  }
}

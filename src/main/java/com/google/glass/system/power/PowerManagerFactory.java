package com.google.glass.system.power;

import android.content.Context;
import android.os.PowerManager;

/**
 * Hands out the power manager of a context.
 */
public final class PowerManagerFactory {
  private static final PowerManagerFactory instance = new PowerManagerFactory();

  private PowerManagerFactory() {}

  public static PowerManagerFactory getInstance() {
    return instance;
  }

  public GlassPowerManager getPowerManager(Context context) {
    return new GlassPowerManager(
        (PowerManager) context.getSystemService(Context.POWER_SERVICE));
  }
}

package com.google.glass.system.app;

import android.app.AlarmManager;
import android.content.Context;

/**
 * Hands out the alarm manager of a context.
 */
public final class AlarmManagerProvider {
  private static final AlarmManagerProvider instance = new AlarmManagerProvider();

  private AlarmManagerProvider() {}

  public static AlarmManagerProvider getInstance() {
    return instance;
  }

  public AlarmManager get(Context context) {
    return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
  }
}

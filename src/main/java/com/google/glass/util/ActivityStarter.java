package com.google.glass.util;

import android.app.Activity;
import android.content.Intent;

/** Starts activities. */
public final class ActivityStarter {
  private static final ActivityStarter instance = new ActivityStarter();

  private ActivityStarter() {}

  public static ActivityStarter getInstance() {
    return instance;
  }

  public void startActivityForResult(Activity activity, Intent intent, int requestCode) {
    activity.startActivityForResult(intent, requestCode);
  }
}

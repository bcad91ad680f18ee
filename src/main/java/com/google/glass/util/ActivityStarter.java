package com.google.glass.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Starts activities. */
public final class ActivityStarter {
  private static final ActivityStarter instance = new ActivityStarter();

  private ActivityStarter() {}

  public static ActivityStarter getInstance() {
    return instance;
  }

  public void startActivity(Context context, Intent intent) {
    context.startActivity(intent);
  }

  public void startActivityForResult(Activity activity, Intent intent, int requestCode) {
    activity.startActivityForResult(intent, requestCode);
  }
}

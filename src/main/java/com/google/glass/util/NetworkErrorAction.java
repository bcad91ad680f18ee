package com.google.glass.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/** Retrying after a network error: the user goes to the wireless settings. */
public final class NetworkErrorAction implements Runnable {
  private final Activity activity;

  private NetworkErrorAction(Activity activity) {
    this.activity = activity;
  }

  public static NetworkErrorAction create(Activity activity) {
    return new NetworkErrorAction(activity);
  }

  @Override
  public void run() {
    activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
  }
}

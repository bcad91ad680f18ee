package com.google.glass.app;

import android.app.Activity;
import android.content.Intent;

import com.google.glass.util.NetworkErrorAction;

/** What the user can do about an error: see the connectivity status, or go to the settings. */
public enum ErrorAction {
  SHOW_CONNECTIVITY_STATUS_CARD {
    @Override
    void run(Activity activity) {
      activity.sendBroadcast(
          new Intent("com.google.glass.action.ACTION_SHOW_CONNECTIVITY_STATUS_CARD"));
    }
  },
  GO_TO_SETTINGS {
    @Override
    void run(Activity activity) {
      NetworkErrorAction.create(activity).run();
    }
  };

  abstract void run(Activity activity);
}

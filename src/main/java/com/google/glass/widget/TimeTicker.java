package com.google.glass.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Updates a ClockView on each time broadcast it is given.
 */
final class TimeTicker extends BroadcastReceiver {
  private final ClockView view;

  TimeTicker(ClockView view, byte unused) {
    this.view = view;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    ClockView.timeLogger.d("Time changed [action=%s].", intent.getAction());
    view.updateTime();
  }
}

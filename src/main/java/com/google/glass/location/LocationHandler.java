package com.google.glass.location;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler that passes its messages on to a LocationClient.
 */
final class LocationHandler extends Handler {
  final LocationClient outer;

  LocationHandler(LocationClient outer, Looper looper) {
    super(looper);
    this.outer = outer;
  }

  @Override
  public final void handleMessage(Message msg) {
    // Runs on the looper passed in and hands the message to the client unchanged.
    LocationClient.access$200(outer, msg);
  }
}

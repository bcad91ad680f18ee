/*
 * Passes Android service connection callbacks on to its LocationClient. A connect goes to
 * LocationClient.access$100 with the component name and binder, and a disconnect calls
 * handleServiceDisconnected directly.
 */
package com.google.glass.location;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Forwards service connection events to a LocationClient.
 */
final class LocationServiceConnection implements ServiceConnection {
  final LocationClient outer;

  LocationServiceConnection(LocationClient outer) {
    this.outer = outer;
  }

  @Override
  public final void onServiceConnected(ComponentName className, IBinder service) {
    LocationClient.access$100(outer, className, service);
  }

  @Override
  public final void onServiceDisconnected(ComponentName className) {
    outer.handleServiceDisconnected();
  }
}

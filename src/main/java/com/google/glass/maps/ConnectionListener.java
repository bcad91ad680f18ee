/*
 * Forwards Android service binding callbacks to the owning MapTileService: a connection passes the
 * component name and binder to onConnected, and a disconnect calls onDisconnected.
 */
package com.google.glass.maps;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * {@link android.content.ServiceConnection} that forwards connection events to the {@link
 * MapTileService}.
 *
 */
final class ConnectionListener implements android.content.ServiceConnection {
  final MapTileService owner;

  ConnectionListener(MapTileService service) {
    owner = service;
  }

  @Override
  public final void onServiceConnected(
      ComponentName className, IBinder service) {
    owner.onConnected(className, service);
  }

  @Override
  public final void onServiceDisconnected(ComponentName className) {
    owner.onDisconnected();
  }
}

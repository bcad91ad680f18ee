/*
 * Receives broadcasts and, for each one, runs a ConnectivityCheckTask on the background executor.
 * That task re-checks connectivity through the shared ConnectivityMonitor and notifies the
 * monitor's listeners only when the state has changed.
 */
package com.google.glass.network;

import android.content.Context;
import android.content.Intent;

import com.google.glass.async.BackgroundExecutor;
import com.google.glass.logging.Logger;
import com.google.glass.util.SafeBroadcastReceiver;

/**
 * Listens for changes in network connectivity.
 */
final class ConnectivityReceiver extends SafeBroadcastReceiver {
  final ConnectivityMonitor monitor;

  private ConnectivityReceiver(ConnectivityMonitor monitor) {
    super("android.net.conn.INET_CONDITION_ACTION");
    this.monitor = monitor;
  }

  ConnectivityReceiver(ConnectivityMonitor monitor, byte unused) {
    this(monitor);
  }

  @Override
  public final Logger getLogger() {
    return ConnectivityMonitor.logger;
  }

  @Override
  public final void onReceiveInternal(Context context, Intent intent) {
    // The check runs off the calling thread. onPostExecute then compares the result with
    // monitor.connected and updates it.
    new ConnectivityCheckTask(this).executeOnExecutor(BackgroundExecutor.getExecutor());
  }
}

package com.google.glass.network;

import android.os.AsyncTask;

/**
 * When the connectivity status may have changed, we briefly spin up an AsyncTask to check the
 * current connectivity status, if it has changed we update our state.
 */
final class ConnectivityCheckTask extends AsyncTask<Void,Void,Boolean> {
  final ConnectivityReceiver receiver;

  /**
   * @param receiver the ConnectivityReceiver that spawned this AsyncTask.
   */
  ConnectivityCheckTask(ConnectivityReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  protected Boolean doInBackground(Void... unused) {
    // Runs off the main thread. The result is only compared and stored in onPostExecute, which
    // AsyncTask runs on the main thread.
    return receiver.monitor.checkConnectivity();
  }

  @Override
  protected void onPostExecute(Boolean connected) {
    // Only a change from the monitor's last known state updates it.
    if (connected != receiver.monitor.connected) {
      receiver.monitor.connected = connected;

      for (ConnectivityMonitor.Listener listener : receiver.monitor.listeners) {
        listener.onConnectivityChanged(connected.booleanValue());
      }
    }
  }
}

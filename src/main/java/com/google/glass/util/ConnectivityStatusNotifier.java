package com.google.glass.util;

import android.content.Context;
import android.widget.Toast;

import com.google.glass.common.R;

/**
 * Tells the user whether the device is connected to Wi-Fi.
 */
final class ConnectivityStatusNotifier {
  private final Context context;

  ConnectivityStatusNotifier(Context context) {
    this.context = context;
  }

  void show() {
    boolean connected = NetworkConnectivityProvider.getInstance()
        .getNetworkConnectivity(context).isWifiConnected();
    Toast.makeText(context,
        connected ? R.string.wifi_connected : R.string.wifi_not_connected,
        Toast.LENGTH_LONG).show();
  }
}

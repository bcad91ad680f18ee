package com.google.glass.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.receiver.ReceiverRegistrar;
import com.google.glass.receiver.ReceiverRegistrarProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps whether the device is connected, checking again each time the platform reports a change
 * in the network's internet condition.
 */
public final class ConnectivityMonitor {
  /** Hears each change of whether the device is connected. */
  public interface Listener {
    void onConnectivityChanged(boolean connected);
  }

  static final Logger logger = LoggerFactory.getLogger();

  private final ConnectivityManager connectivityManager;
  private final ReceiverRegistrar registrar;
  private final ConnectivityReceiver receiver = new ConnectivityReceiver(this, (byte) 0);

  /** Null until the first check; set on the main thread. */
  Boolean connected;
  final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

  public ConnectivityMonitor(Context context) {
    connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    registrar = ReceiverRegistrarProvider.getInstance().getRegistrar(context);
  }

  public void addListener(Listener listener) {
    listeners.add(listener);
  }

  /** Starts listening for connectivity changes. */
  public void start() {
    receiver.register(registrar);
  }

  public void stop() {
    receiver.unregister(registrar);
  }

  /** Whether the active network is connected. */
  boolean checkConnectivity() {
    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
    return info != null && info.isConnected();
  }
}

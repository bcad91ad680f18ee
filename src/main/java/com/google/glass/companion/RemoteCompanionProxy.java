package com.google.glass.companion;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This process's side of the device's companion service, which holds the connection to the
 * companion (the phone). Messages go to the service as bundles; the listeners hear when the service
 * is bound or lost.
 */
public final class RemoteCompanionProxy implements ServiceConnection {
  private static final Logger logger = LoggerFactory.getLogger();

  /** The device's companion service. */
  public static final ComponentName SERVICE = new ComponentName(
      "com.google.glass.companion", "com.google.glass.companion.CompanionService");

  private final List<ConnectionListener> listeners = new CopyOnWriteArrayList<>();
  private volatile Messenger service;
  private boolean bound;

  public void addConnectionListener(ConnectionListener listener) {
    listeners.add(listener);
  }

  public boolean isConnected() {
    return service != null;
  }

  /** Binds the companion service, once; false when it can't be bound. */
  public synchronized boolean connect(Context context) {
    if (!bound) {
      bound = context.getApplicationContext()
          .bindService(new Intent().setComponent(SERVICE), this, Context.BIND_AUTO_CREATE);
    }
    return bound;
  }

  /** Sends a message to the companion; it is dropped when the service is not connected. */
  public void sendMessage(Bundle data) {
    Messenger messenger = service;
    if (messenger == null) {
      logger.w("Not connected, dropping message.");
      return;
    }
    Message message = Message.obtain();
    message.setData(data);
    try {
      messenger.send(message);
    } catch (RemoteException e) {
      logger.e(e, "Failed to send message.");
    }
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    service = new Messenger(binder);
    notifyListeners(true);
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    service = null;
    notifyListeners(false);
  }

  private void notifyListeners(boolean connected) {
    logger.i("Companion connection changed [connected=%s].", connected);
    for (ConnectionListener listener : listeners) {
      listener.onConnectionChanged(connected);
    }
  }
}

package com.google.glass.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.glass.logging.Logger;
import com.google.glass.receiver.ReceiverRegistrar;

/**
 * A receiver that carries its own intent filter and knows whether it is registered, so that
 * registering it twice or unregistering it when it isn't registered only logs a warning.
 */
public abstract class SafeBroadcastReceiver extends BroadcastReceiver {
  private final IntentFilter filter;
  private boolean registered;

  public SafeBroadcastReceiver(String... actions) {
    filter = new IntentFilter();
    for (String action : actions) {
      filter.addAction(action);
    }
  }

  public SafeBroadcastReceiver(IntentFilter filter) {
    this.filter = filter;
  }

  protected abstract Logger getLogger();

  /** Handles a broadcast that matched the filter. */
  protected abstract void onReceiveInternal(Context context, Intent intent);

  @Override
  public final void onReceive(Context context, Intent intent) {
    getLogger().verbose("Received %s", intent);
    onReceiveInternal(context, intent);
  }

  public final synchronized boolean isRegistered() {
    return registered;
  }

  public final synchronized void register(ReceiverRegistrar registrar) {
    if (registered) {
      getLogger().warning("Already registered.");
      return;
    }
    registrar.registerReceiver(this, filter);
    registered = true;
  }

  public final synchronized void unregister(ReceiverRegistrar registrar) {
    if (!registered) {
      getLogger().warning("Not registered.");
      return;
    }
    registrar.unregisterReceiver(this);
    registered = false;
  }
}

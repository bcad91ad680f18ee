package com.google.glass.receiver;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * An interface for registering {@link BroadcastReceiver} instances to listen for
 * {@link Intent} instances.
 */
public interface ReceiverRegistrar {
  Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter);

  /**
   * Same as the two-argument form, but only broadcasters holding the given permission can reach
   * the receiver.
   */
  Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter,
      String broadcastPermission);

  void unregisterReceiver(BroadcastReceiver receiver);
}

/*
 * Forwards each ReceiverRegistrar call unchanged to the Context it was built with, and rejects a
 * null context at construction. Each returned Intent is whatever Context.registerReceiver yields.
 */
package com.google.glass.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.common.base.Preconditions;

/**
 * Implementation of {@link ReceiverRegistrar} that wraps calls to a
 * {@link Context} object.
 */
final class ContextReceiverRegistrar implements ReceiverRegistrar {
  private final Context context;

  ContextReceiverRegistrar(Context context) {
    this.context = Preconditions.checkNotNull(context, "null context");
  }

  @Override
  public final Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
    return context.registerReceiver(receiver, filter);
  }

  @Override
  public final Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter,
      String broadcastPermission) {
    // A null scheduler makes Android run the receiver's onReceive on the main thread.
    return context.registerReceiver(receiver, filter, broadcastPermission, null /* scheduler */);
  }

  @Override
  public final void unregisterReceiver(BroadcastReceiver receiver) {
    context.unregisterReceiver(receiver);
  }
}

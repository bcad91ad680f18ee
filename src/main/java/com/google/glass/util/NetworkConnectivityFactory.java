/*
 * Supplier given to NetworkConnectivityProvider; each get call builds a fresh NetworkConnectivity
 * from the stored context, and the owner reference is kept but not used here.
 */
package com.google.glass.util;

import android.content.Context;

import com.google.common.base.Supplier;

/**
 * Creates a new NetworkConnectivity instance for the supplied context.
 */
final class NetworkConnectivityFactory implements Supplier<NetworkConnectivity> {
  final NetworkConnectivityProvider owner;
  final Context context;

  NetworkConnectivityFactory(NetworkConnectivityProvider owner, Context context) {
    this.owner = owner;
    this.context = context;
  }

  @Override
  public final NetworkConnectivity get() {
    return new NetworkConnectivity(context);
  }
}

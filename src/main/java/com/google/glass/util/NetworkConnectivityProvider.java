/*
 * Process-wide singleton holder that obtains a NetworkConnectivity by passing the inherited
 * getOrCompute a factory that wraps the caller's context.
 */
package com.google.glass.util;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.google.glass.lazy.LazyHolder;

/**
 * Container for a {@link NetworkConnectivity} instance created for the supplied context.
 */
public final class NetworkConnectivityProvider extends LazyHolder {
  private static final NetworkConnectivityProvider instance =
      new NetworkConnectivityProvider();

  private NetworkConnectivityProvider() {
    super();
  }

  public static NetworkConnectivityProvider getInstance() {
    return instance;
  }

  public final NetworkConnectivity getNetworkConnectivity(Context context) {
    Preconditions.checkNotNull(context, "null context");
    // A new factory is built on every call, and the value from getOrCompute is cast back to
    // NetworkConnectivity.
    return (NetworkConnectivity) getOrCompute(new NetworkConnectivityFactory(this, context));
  }
}

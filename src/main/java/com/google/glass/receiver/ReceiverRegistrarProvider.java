/*
 * Process-wide singleton that builds a ContextReceiverRegistrar on the first getRegistrar() call
 * and caches it.
 */
package com.google.glass.receiver;

import android.content.Context;

import com.google.glass.lazy.LazyHolder;

/**
 * Provides thread-safe access to a {@link ReceiverRegistrar}.
 */
public final class ReceiverRegistrarProvider extends LazyHolder {
  private static final ReceiverRegistrarProvider instance = new ReceiverRegistrarProvider();

  public static ReceiverRegistrarProvider getInstance() {
    return instance;
  }

  private ReceiverRegistrarProvider() {
  }

  public final ReceiverRegistrar getRegistrar(final Context context) {
    // Once a registrar is cached, later calls return that same registrar and never use their
    // context argument.
    return (ReceiverRegistrar)getOrCompute(new RegistrarSupplier(this, context));
  }
}

package com.google.glass.receiver;

import android.content.Context;

import com.google.common.base.Supplier;

/**
 * Helper class that implements a supplier to create a {@link ReceiverRegistrar}.
 */
final class RegistrarSupplier implements Supplier {
  final Context context;
  final ReceiverRegistrarProvider owner;

  RegistrarSupplier(ReceiverRegistrarProvider owner, Context context) {
    this.owner = owner;
    this.context = context;
  }

  @Override
  public final Object get() {
    // Each call returns a new registrar; a null context fails here through that registrar's null
    // check.
    return new ContextReceiverRegistrar(context);
  }
}

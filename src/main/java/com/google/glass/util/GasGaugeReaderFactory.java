/*
 * Supplier that builds a new GasGaugeReader from its stored context on each get call; it keeps the
 * owning provider but does not use it here.
 */
package com.google.glass.util;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

/**
 * Creates a new GasGaugeReader instance for the supplied context.
 */
final class GasGaugeReaderFactory implements Supplier<GasGaugeReader> {
  final GasGaugeReaderProvider owner;
  final Context context;

  GasGaugeReaderFactory(GasGaugeReaderProvider owner, Context context) {
    this.owner = owner;
    this.context = context;
  }

  @Override
  public final GasGaugeReader get() {
    // The check runs at get time, so a factory built with a null context fails only when it is
    // asked for a reader.
    Preconditions.checkNotNull(context, "null context");
    return new GasGaugeReader(context);
  }
}

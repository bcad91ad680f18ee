package com.google.glass.util;

import android.content.Context;

import com.google.glass.lazy.LazyHolder;

/**
 * Container for a {@link GasGaugeReader} created for the supplied context.
 */
public final class GasGaugeReaderProvider extends LazyHolder {
  private static final GasGaugeReaderProvider instance = new GasGaugeReaderProvider();

  private GasGaugeReaderProvider() {}

  public static GasGaugeReaderProvider getInstance() {
    return instance;
  }

  public GasGaugeReader getGasGaugeReader(Context context) {
    return (GasGaugeReader) getOrCompute(new GasGaugeReaderFactory(this, context));
  }
}

package com.google.glass.timeline;

import android.content.Context;

/**
 * Provides the timeline store of a context.
 */
public final class TimelineStoreProvider {
  private static final TimelineStoreProvider instance = new TimelineStoreProvider();

  public static TimelineStoreProvider getInstance() {
    return instance;
  }

  private TimelineStoreProvider() {}

  public TimelineStore getStore(Context context) {
    return new TimelineStore(context,
        (TimelineItemMapper) TimelineModule.getSerializationHelperSupplier().get());
  }
}

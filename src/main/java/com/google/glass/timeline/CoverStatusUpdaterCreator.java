package com.google.glass.timeline;

import android.content.Context;

import com.google.common.base.Supplier;

/**
 * Creator for {@link CoverStatusUpdater}.
 */
final class CoverStatusUpdaterCreator implements Supplier {

  final CoverStatusUpdaterProvider outer;
  final Context context;

  /**
   * Creates a creator.
   * @param outer Parent instance.
   * @param context The context to use.
   */
  CoverStatusUpdaterCreator(
      CoverStatusUpdaterProvider outer, Context context) {
    this.outer = outer;
    this.context = context;
  }

  /**
   * Creates the updater.
   */
  @Override
  public final Object get() {
    // The supplier's result is cast, so a supplier that returns another type throws
    // ClassCastException here.
    return new CoverStatusUpdater(context.getContentResolver(),
      (TimelineItemMapper) TimelineModule.getSerializationHelperSupplier().get());
  }
}

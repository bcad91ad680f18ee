package com.google.glass.timeline;

import android.content.Context;

import com.google.d.a.az;

/**
 * Creator for {@link CoverStatusUpdater}.
 */
final class CoverStatusUpdaterCreator implements az {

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
  public final Object a() {
    // The supplier's result is cast, so a supplier that returns another type throws
    // ClassCastException here.
    return new CoverStatusUpdater(context.getContentResolver(),
      (TimelineItemMapper) TimelineModule.getSerializationHelperSupplier().a());
  }
}

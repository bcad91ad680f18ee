package com.google.glass.timeline;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.google.glass.lazy.LazyHolder;

/**
 * Provider of {@link CoverStatusUpdater}.
 */
public final class CoverStatusUpdaterProvider extends LazyHolder {

  /**
   * Created eagerly when the class loads and shared by every caller.
   */
  private static final CoverStatusUpdaterProvider INSTANCE =
      new CoverStatusUpdaterProvider();

  /**
   * Private constructor.
   */
  private CoverStatusUpdaterProvider() {
  }

  /**
   * Gets the singleton instance of the provider.
   */
  public static final CoverStatusUpdaterProvider getInstance() {
    return INSTANCE;
  }

  /**
   * Gets the updater for the provided context.
   */
  public final CoverStatusUpdater getUpdater(final Context context) {
    Preconditions.checkNotNull(context, "null context");
    // Each call passes a new creator that captures this context. Whether an earlier updater is
    // returned instead is up to getOrCompute.
    return (CoverStatusUpdater) super.getOrCompute(new CoverStatusUpdaterCreator(this, context));
  }
}

/*
 * Supplier that LocationAnnotatorProvider passes to LazyHolder.getOrCompute. Each get call builds
 * a LocationManagerHelper from three parts: the context's location manager, its user-event logger
 * and the shared Clock. It then wraps that helper in a new LocationTimelineAnnotator.
 */
package com.google.glass.timeline;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.glass.location.LocationManagerHelper;
import com.google.glass.platform.location.LocationManagerProvider;
import com.google.glass.time.TimeProvider;
import com.google.glass.userevent.UserEventLoggerFactory;

/**
 * Supplies a {@link LocationTimelineAnnotator} for a context.
 */
final class LocationAnnotatorFactory implements Supplier {
  final LocationAnnotatorProvider provider;

  final Context context;

  LocationAnnotatorFactory(LocationAnnotatorProvider provider, Context context) {
    this.provider = provider;
    this.context = context;
  }

  @Override
  public final Object get() {
    LocationManagerHelper locationProvider = new LocationManagerHelper(
        LocationManagerProvider.getInstance().get(context),
        UserEventLoggerFactory.getInstance().getLogger(context),
        TimeProvider.getInstance().getClock());

    // The annotator's constructor rejects a null helper with a NullPointerException.
    return new LocationTimelineAnnotator(locationProvider);
  }
}

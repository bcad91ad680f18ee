/*
 * Singleton that returns LocationTimelineAnnotator instances through LazyHolder.getOrCompute,
 * passing it a LocationAnnotatorFactory bound to the given context.
 */
package com.google.glass.timeline;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.google.glass.lazy.LazyHolder;

public final class LocationAnnotatorProvider extends LazyHolder {

  private static final LocationAnnotatorProvider instance = new LocationAnnotatorProvider();

  public static LocationAnnotatorProvider getInstance() {
    return instance;
  }

  private LocationAnnotatorProvider() {
  }

  public LocationTimelineAnnotator getLocationAnnotator(Context context) {
    // A null context fails here with the message "null context", before the factory is built.
    Preconditions.checkNotNull(context, "null context");
    return (LocationTimelineAnnotator) getOrCompute(new LocationAnnotatorFactory(this, context));
  }
}

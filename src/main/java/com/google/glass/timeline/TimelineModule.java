/*
 * Singleton ValueProvider that stores a single TimelineItemMapper when the class loads. It exposes
 * that mapper as a Supplier bound to the instance's get method.
 */
package com.google.glass.timeline;

import com.google.common.base.Supplier;
import com.google.glass.lazy.ValueProvider;

public final class TimelineModule extends ValueProvider {

  private static final TimelineModule instance = new TimelineModule();

  private TimelineModule() {
    setValue(new TimelineItemMapper());
  }

  public static final TimelineModule getInstance() {
    return instance;
  }

  /** Supplies the module's {@link TimelineItemMapper}. */
  public static Supplier getSerializationHelperSupplier() {
    return instance::get;
  }

}

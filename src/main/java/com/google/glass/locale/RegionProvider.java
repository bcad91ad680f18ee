/*
 * Gives one shared RegionProvider whose getRegion passes a new RegionSupplier to the base class's
 * getOrCompute and casts the result to Region. get() simply forwards to getRegion().
 */
package com.google.glass.locale;

import com.google.glass.lazy.ValueProvider;

/**
 * A provider for the device's region.
 */
public final class RegionProvider extends ValueProvider {
  private static final RegionProvider INSTANCE = new RegionProvider();

  public static RegionProvider getInstance() {
    return INSTANCE;
  }

  private RegionProvider() {}

  /**
   * @return the device's region
   */
  public final Region getRegion() {
    return (Region) getOrCompute(new RegionSupplier(this));
  }

  @Override
  public final Object get() {
    return getRegion();
  }
}

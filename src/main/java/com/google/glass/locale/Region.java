package com.google.glass.locale;

/**
 * The device's region.
 */
public enum Region {
  /**
   * RegionSupplier maps unset or unrecognized region names to US.
   */
  US, GB, JP
}

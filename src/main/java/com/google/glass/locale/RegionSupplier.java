/*
 * Reads the ro.region system property and turns it into a Region, acting as the compute step that
 * RegionProvider passes to getOrCompute.
 */
package com.google.glass.locale;

import com.google.android.glass.hidden.HiddenSystemProperties;
import com.google.common.base.Supplier;

/**
 * Supplies the device's region, falling back to US if it is unset or unknown.
 */
final class RegionSupplier implements Supplier {
  final RegionProvider provider;

  RegionSupplier(RegionProvider provider) {
    this.provider = provider;
  }

  private static Region readRegionProperty() {
    // An unset property yields the default "US".
    String regionName =
        HiddenSystemProperties.get("ro.region", Region.US.toString());
    Region region;
    try {
      // valueOf needs an exact, case-sensitive match: "GB" gives GB, while "gb" or "DE" throws and
      // falls back to US.
      region = Region.valueOf(regionName);
    } catch (IllegalArgumentException e) {
      region = Region.US;
    }
    return region;
  }

  @Override
  public final Object get() {
    return readRegionProperty();
  }
}

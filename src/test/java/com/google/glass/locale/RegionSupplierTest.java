package com.google.glass.locale;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class RegionSupplierTest {
  @Test
  public void regionFallsBackToUsUnlessTheNameIsExact() {
    // The provider keeps the first region it reads, so each case reads the property afresh.
    RegionSupplier supplier = new RegionSupplier(RegionProvider.getInstance());
    assertEquals(Region.US, supplier.get());
    ShadowSystemProperties.override("ro.region", "GB");
    assertEquals(Region.GB, supplier.get());
    ShadowSystemProperties.override("ro.region", "gb");
    assertEquals(Region.US, supplier.get());
  }
}

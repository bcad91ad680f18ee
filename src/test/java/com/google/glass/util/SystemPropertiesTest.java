package com.google.glass.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class SystemPropertiesTest {
  @Test
  public void flagTakesOverrideThenPropertyThenDefault() {
    FeatureFlag flag = new FeatureFlag("persist.test.flag", true);
    assertTrue(FeatureFlags.getBooleanProperty(flag));
    assertEquals("true", FeatureFlags.getStringProperty(flag));

    ShadowSystemProperties.override("persist.test.flag", "false");
    assertFalse(FeatureFlags.getBooleanProperty(flag));
    assertEquals("false", FeatureFlags.getStringProperty(flag));

    flag.hasOverride = true;
    flag.overrideValue = "true";
    assertTrue(FeatureFlags.getBooleanProperty(flag));
    assertEquals("true", FeatureFlags.getStringProperty(flag));
  }
}

package com.google.glass.util;

/**
 * A feature flag: a system property with a default value. An override, when one is set, takes the
 * place of both (see {@link FeatureFlags}).
 */
public class FeatureFlag {
  /** Glass tips. */
  public static final FeatureFlag GT = new FeatureFlag("persist.glass.gt", false);

  final String propertyKey;
  private final String defaultValue;
  boolean hasOverride;
  String overrideValue;

  public FeatureFlag(String propertyKey, String defaultValue) {
    this.propertyKey = propertyKey;
    this.defaultValue = defaultValue;
  }

  public FeatureFlag(String propertyKey, boolean defaultValue) {
    this(propertyKey, String.valueOf(defaultValue));
  }

  String getDefaultString() {
    return defaultValue;
  }

  boolean getDefaultBoolean() {
    return Boolean.parseBoolean(defaultValue);
  }

  static boolean readOverride(FeatureFlag flag) {
    return Boolean.parseBoolean(flag.overrideValue);
  }
}

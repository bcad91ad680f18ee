package com.google.glass.util;

/**
 * The feature flags of the framework.
 */
public final class Feature {
  /** The connectivity status card. */
  public static final FeatureFlag CSC = new FeatureFlag("persist.glass.csc", false);

  private Feature() {}
}

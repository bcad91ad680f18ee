package com.google.glass.common;

/** Dimension resource ids. */
public final class Dimens {
  public static final int schematicPadding = R.dimen.schematicPadding;
  public static final int schematicStrokeWidth = R.dimen.schematicStrokeWidth;
  public static final int schematicDotRadius = R.dimen.schematicDotRadius;
  public static final int schematicInnerDotRadius = R.dimen.schematicInnerDotRadius;
  public static final int tipTextSize = R.dimen.tipTextSize;

  private Dimens() {}
}

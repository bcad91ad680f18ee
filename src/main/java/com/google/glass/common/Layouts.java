package com.google.glass.common;

/** Layout resource ids. */
public final class Layouts {
  public static final int rotatingTip = R.layout.rotating_tip;

  private Layouts() {}
}

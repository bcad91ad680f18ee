package com.google.glass.common;

/** String resource ids. */
public final class Strings {
  public static final int tapToViewMenu = R.string.tapToViewMenu;

  private Strings() {}
}

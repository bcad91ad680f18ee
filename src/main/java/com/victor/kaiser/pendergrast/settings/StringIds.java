package com.victor.kaiser.pendergrast.settings;

/** The library's strings, as the app's resources name them. */
public final class StringIds {
  public static final int head_tilt_footnote = R.string.tap_to_set_angle;

  private StringIds() {}
}

package com.victor.kaiser.pendergrast.settings;

/** The library's drawables, as the app's resources name them. */
public final class DrawableIds {
  public static final int toggle_on = R.drawable.ic_done_50;
  public static final int toggle_off = R.drawable.ic_no_50;
  public static final int head_tilt = R.drawable.ic_angle_150;

  private DrawableIds() {}
}

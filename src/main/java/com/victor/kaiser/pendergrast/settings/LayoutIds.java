package com.victor.kaiser.pendergrast.settings;

/** The library's layouts, as the app's resources name them. */
public final class LayoutIds {
  public static final int preference_card = R.layout.default_preference;

  private LayoutIds() {}
}

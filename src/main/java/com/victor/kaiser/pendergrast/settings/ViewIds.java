package com.victor.kaiser.pendergrast.settings;

/** The views of the preference card layout. */
public final class ViewIds {
  public static final int text = R.id.card_text;
  public static final int icon = R.id.card_image;

  private ViewIds() {}
}

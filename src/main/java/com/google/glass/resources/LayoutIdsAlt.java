/*
 * Holds layout resource ID constants: three fixed integers, plus THUMBNAIL, which aliases the
 * generated R.layout.thumbnail ID.
 */
package com.google.glass.resources;

/** Layout resource IDs. */
public final class LayoutIdsAlt {
  public static final int LAYOUT_ALT_ID_A = 0x7f030020;
  public static final int LAYOUT_ALT_ID_B = 0x7f030034;
  public static final int LAYOUT_ALT_ID_C = 0x7f030035;
  public static final int THUMBNAIL = com.google.glass.R.layout.thumbnail;
}

/*
 * Holds drawable resource ID constants: three fixed integer IDs and two that alias the generated
 * R.drawable error icon IDs.
 */
package com.google.glass.resources;

/** Drawable resource IDs. */
public final class DrawableIds {
  public static final int DRAWABLE_ID_A = 0x7f020035;
  public static final int DRAWABLE_ID_B = 0x7f02009c;
  public static final int DRAWABLE_ID_C = 0x7f0200b0;
  public static final int icon_error_glass = com.google.glass.R.drawable.icon_error_glass;
  public static final int icon_error_generic = com.google.glass.R.drawable.icon_error_generic;
}

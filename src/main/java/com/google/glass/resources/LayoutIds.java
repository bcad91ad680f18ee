/*
 * Holds a single fixed integer layout resource ID as a compile-time constant.
 */
package com.google.glass.resources;

public final class LayoutIds {
  public static final int LAYOUT_ID = 0x7f040008;
}

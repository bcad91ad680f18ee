/*
 * Layout resource that SliderView inflates into itself.
 */
package com.google.glass.widget.gallery;

public final class GalleryLayouts {
  public static final int layoutId = 2130903047;
}

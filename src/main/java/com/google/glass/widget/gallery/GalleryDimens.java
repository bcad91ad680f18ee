/*
 * Dimension resource SliderView reads for its arrow and content offset.
 */
package com.google.glass.widget.gallery;

public final class GalleryDimens {
  public static final int arrowOffset = 2131165184;
}

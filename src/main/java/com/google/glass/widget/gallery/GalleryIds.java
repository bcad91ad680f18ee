/*
 * View IDs SliderView looks up for its content and arrow.
 */
package com.google.glass.widget.gallery;

public final class GalleryIds {
  public static final int arrowId = 2131230721;
  public static final int contentId = 2131230720;
}

package com.google.glass.util;

import android.os.Parcel;

/**
 * A span of text that shows one of the spannable's bitmaps at a given size.
 */
final class ImageRegion {
  final int start;
  final int end;
  final int width;
  final int height;
  final int bitmapIndex;

  /** Reads the five ints in the order ParcelableImageSpannable writes them. */
  ImageRegion(Parcel in) {
    start = in.readInt();
    end = in.readInt();
    width = in.readInt();
    height = in.readInt();
    bitmapIndex = in.readInt();
  }
}

package com.google.glass.camera;

import android.graphics.Bitmap;

/** A photo that the camera took. */
public final class Photo {
  private final Bitmap bitmap;

  Photo(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public Bitmap getBitmap() {
    return bitmap;
  }
}

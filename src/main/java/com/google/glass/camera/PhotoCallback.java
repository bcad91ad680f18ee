package com.google.glass.camera;

/** Hears how taking a photo goes: the shutter, then the photo or an error. */
public abstract class PhotoCallback {
  protected abstract void onShutter();

  protected abstract void onPhotoReady(Photo photo);

  protected abstract void onError();
}

package com.google.glass.util;

import android.os.Parcel;
import android.os.Parcelable;

final class ImageSpannableCreator implements Parcelable.Creator<ParcelableImageSpannable> {
  @Override
  public ParcelableImageSpannable createFromParcel(Parcel in) {
    return new ParcelableImageSpannable(in, (byte) 0);
  }

  @Override
  public ParcelableImageSpannable[] newArray(int size) {
    return new ParcelableImageSpannable[size];
  }
}

/*
 * Rebuilds FeedbackParams from a Parcel; FeedbackParams exposes this as its Parcelable CREATOR.
 */
package com.google.glass.feedback;

import android.os.Parcel;
import android.os.Parcelable;

final class FeedbackParamsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The fields are read back in the same order that writeToParcel wrote them.
    return new FeedbackParams(parcel, (byte) 0);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FeedbackParams[size];
  }
}

/*
 * Parcelable creator for PendingSyncSummary that delegates to its Parcel constructor, which reads
 * fields in writeToParcel's order.
 */
package com.google.glass.sync;

import android.os.Parcel;
import android.os.Parcelable;

final class PendingSyncSummaryCreator implements Parcelable.Creator {

  @Override
  public Object createFromParcel(Parcel in) {
    return new PendingSyncSummary(in);
  }

  @Override
  public Object[] newArray(int size) {
    return new PendingSyncSummary[size];
  }
}

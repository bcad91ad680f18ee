/*
 * Rebuilds an OverridePolicy constant from a parcel by reading an int and using it as an index
 * into values().
 */
package com.google.glass.sync;

import android.os.Parcel;
import android.os.Parcelable;

final class OverridePolicyCreator implements Parcelable.Creator {

  @Override
  public Object createFromParcel(Parcel parcel) {
    return OverridePolicy.values()[parcel.readInt()];
  }

  @Override
  public Object[] newArray(int size) {
    return new OverridePolicy[size];
  }
}

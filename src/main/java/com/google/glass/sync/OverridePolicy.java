package com.google.glass.sync;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Which change wins when the device and the server both changed what is synced.
 */
public enum OverridePolicy implements Parcelable {
  SERVER_WINS,
  DEVICE_WINS;

  public static final Parcelable.Creator CREATOR = new OverridePolicyCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(ordinal());
  }
}

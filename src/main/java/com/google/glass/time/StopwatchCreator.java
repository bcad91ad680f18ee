/*
 * Parcelable creator for Stopwatch; it reaches the private parcel constructor through the
 * package-visible (Parcel, byte) constructor.
 */
package com.google.glass.time;

import android.os.Parcel;
import android.os.Parcelable;

final class StopwatchCreator implements Parcelable.Creator<Stopwatch> {
  @Override
  public Stopwatch createFromParcel(Parcel in) {
    return new Stopwatch(in, (byte) 0);
  }

  @Override
  public Stopwatch[] newArray(int size) {
    return new Stopwatch[size];
  }
}

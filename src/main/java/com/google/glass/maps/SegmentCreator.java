/*
 * Rebuilds SchematicSegment objects from parcels and makes typed arrays for Parcelable.
 */
package com.google.glass.maps;

import android.os.Parcel;
import android.os.Parcelable;

final class SegmentCreator implements Parcelable.Creator<SchematicSegment> {

  @Override
  public SchematicSegment createFromParcel(Parcel in) {
    return new SchematicSegment(in);
  }

  @Override
  public SchematicSegment[] newArray(int size) {
    return new SchematicSegment[size];
  }
}

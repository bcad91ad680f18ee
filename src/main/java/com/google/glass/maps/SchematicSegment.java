/*
 * One colored, optionally dashed piece of a route schematic, parcelled as type name, color, dashed
 * flag and length, in that order.
 */
package com.google.glass.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.glass.util.ParcelUtils;

public class SchematicSegment implements Parcelable {

  public static final Parcelable.Creator<SchematicSegment> CREATOR = new SegmentCreator();

  public final int color;
  public final boolean dashed;
  public final long length;
  public final SegmentType type;

  public SchematicSegment(Parcel in) {
    type = SegmentType.valueOf(in.readString());
    color = in.readInt();
    dashed = ParcelUtils.readBoolean(in);
    // A parcel with no bytes left after the flag still reads, and the length defaults to 1 unit.
    if (in.dataAvail() > 0) {
      length = in.readLong();
    } else {
      // no length in the parcel
      length = 1;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type.name());
    dest.writeInt(color);
    ParcelUtils.writeBoolean(dest, dashed);
    dest.writeLong(length);
  }
}

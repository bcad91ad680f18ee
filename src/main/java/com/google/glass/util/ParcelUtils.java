package com.google.glass.util;

import android.os.Parcel;

/** Parcel helpers for values that Parcel has no direct call for. */
public final class ParcelUtils {
  private ParcelUtils() {}

  /** A boolean travels as an int: 1 for true, 0 for false. */
  public static boolean readBoolean(Parcel parcel) {
    return parcel.readInt() != 0;
  }

  public static void writeBoolean(Parcel parcel, boolean value) {
    parcel.writeInt(value ? 1 : 0);
  }

  /** A string travels as Parcel writes it, which keeps a null as null. */
  public static String readString(Parcel parcel) {
    return parcel.readString();
  }

  public static void writeString(Parcel parcel, String value) {
    parcel.writeString(value);
  }
}

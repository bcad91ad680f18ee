/*
 * Rebuilds FileType values from a parcel by reading the constant's name string and looking it up
 * with valueOf.
 */
package com.google.glass.util;

import android.os.Parcel;
import android.os.Parcelable;

final  class FileTypeCreator implements
Parcelable.Creator<FileType> {
  @Override
  public FileType createFromParcel(Parcel in) {
    return FileType.valueOf(in.readString());
  }

  @Override
  public FileType[] newArray(int size) {
    return new FileType[size];
  }
}

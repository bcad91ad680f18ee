/*
 * Recreates VoiceCommand objects from a parcel, reading a string and then a long, in that order.
 */
package com.google.glass.voice;

import android.os.Parcel;
import android.os.Parcelable;

final class VoiceCommandCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel in)
  {
    return new VoiceCommand(in.readString(), in.readLong(), (byte) 0);
  }

  public final Object[] newArray(int size) {
    return new VoiceCommand[size];
  }
}

/*
 * Rebuilds an OpenEndedInputEvent by reading back the single bundle that writeToParcel wrote,
 * using the event class's loader so parcelable values inside the bundle can be unmarshalled.
 */
package com.google.glass.voice.network;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Helper class for deserialization.
 */
final class OpenEndedInputEventCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    return new OpenEndedInputEvent(in.readBundle(OpenEndedInputEvent.class.getClassLoader()),
        (byte) 0);
  }

  @Override
  public final Object[] newArray(int size) {
    return new OpenEndedInputEvent[size];
  }
}

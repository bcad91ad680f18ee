package com.google.glass.voice.network;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a {@link SpeechException} back from its parcel. */
final class SpeechExceptionCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    return new SpeechException(source);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SpeechException[size];
  }
}

/*
 * Rebuilds a VoiceConfig from a parcel through chained setters; Parcel reads are positional, so
 * this read order must mirror the write order.
 */
package com.google.glass.voice;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.glass.util.ParcelUtils;

final class VoiceConfigCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    // Each enum comes back as values()[int], so an out-of-range int throws
    // ArrayIndexOutOfBoundsException.
    return new VoiceConfig().setName(source.readString()).setEnabled(ParcelUtils.readBoolean(source))
    .setPhrases(source.createStringArray()).setStrictness(RecognitionStrictness.values()[source.readInt()])
    .setVisible(ParcelUtils.readBoolean(source)).setLaunchMode(VoiceLaunchMode.values()[source.readInt()])
    .setVocabularyType(VocabularyType.values()[source.readInt()]);
  }

  @Override
  public final Object[] newArray(int size) {
    return new VoiceConfig[size];
  }
}

package com.google.glass.voice;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.glass.util.ParcelUtils;

import java.util.Arrays;
import java.util.Objects;

/**
 * What the voice service listens for: a named set of phrases with how strictly they are matched.
 * Two configs are equal when all their fields are.
 */
public class VoiceConfig implements Parcelable {
  public static final Parcelable.Creator CREATOR = new VoiceConfigCreator();
  /** Hands listening back to the service's own default. */
  public static final VoiceConfig DEFAULT = new VoiceConfig().setName("DEFAULT");
  /** Voice input off. */
  public static final VoiceConfig OFF = new VoiceConfig().setName("OFF").setEnabled(false);

  private String name;
  private boolean enabled = true;
  private String[] phrases = new String[0];
  private RecognitionStrictness strictness = RecognitionStrictness.NORMAL;
  private boolean visible = true;
  private VoiceLaunchMode launchMode = VoiceLaunchMode.NONE;
  private VocabularyType vocabularyType = VocabularyType.GENERIC;

  public VoiceConfig() {}

  public VoiceConfig(String name, String[] phrases) {
    this.name = name;
    this.phrases = phrases;
  }

  /** The device's own config: it listens for the hotword. */
  public static VoiceConfig defaultFor(Context context) {
    return new VoiceConfig(DEFAULT.getName(),
        new String[] {VoiceCommandPhrase.OK_GLASS.getLabel(context)});
  }

  /** A config that launches the given kind of recognition and spots no phrases. */
  public static VoiceConfig forLaunchMode(VoiceLaunchMode launchMode) {
    return new VoiceConfig().setName(launchMode.name()).setLaunchMode(launchMode);
  }

  public String getName() {
    return name;
  }

  public VoiceLaunchMode getLaunchMode() {
    return launchMode;
  }

  /** Whether an embedded recognizer spots this config's phrases. */
  public boolean usesHotword() {
    return enabled && phrases != null && phrases.length > 0;
  }

  /** Whether listening goes on after the end of speech: only spotting phrases does. */
  public boolean isContinuous() {
    return launchMode == VoiceLaunchMode.NONE;
  }

  /** Whether the microphone's capture runs on into this config. */
  public boolean keepsMicOn() {
    return usesHotword();
  }

  /** Whether the config may stay on while the screen is off: one that shows nothing may. */
  public boolean allowsScreenOff() {
    return !visible;
  }

  public String[] getPhrases() {
    return phrases;
  }

  public VoiceConfig setName(String name) {
    this.name = name;
    return this;
  }

  public VoiceConfig setEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public VoiceConfig setPhrases(String[] phrases) {
    this.phrases = phrases;
    return this;
  }

  public VoiceConfig setStrictness(RecognitionStrictness strictness) {
    this.strictness = strictness;
    return this;
  }

  public VoiceConfig setVisible(boolean visible) {
    this.visible = visible;
    return this;
  }

  public VoiceConfig setLaunchMode(VoiceLaunchMode launchMode) {
    this.launchMode = launchMode;
    return this;
  }

  public VoiceConfig setVocabularyType(VocabularyType vocabularyType) {
    this.vocabularyType = vocabularyType;
    return this;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /** Writes in the order VoiceConfigCreator reads. */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(name);
    ParcelUtils.writeBoolean(parcel, enabled);
    parcel.writeStringArray(phrases);
    parcel.writeInt(strictness.ordinal());
    ParcelUtils.writeBoolean(parcel, visible);
    parcel.writeInt(launchMode.ordinal());
    parcel.writeInt(vocabularyType.ordinal());
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof VoiceConfig)) {
      return false;
    }
    VoiceConfig config = (VoiceConfig) other;
    return Objects.equals(name, config.name) && enabled == config.enabled
        && Arrays.equals(phrases, config.phrases) && strictness == config.strictness
        && visible == config.visible && launchMode == config.launchMode
        && vocabularyType == config.vocabularyType;
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, enabled, Arrays.hashCode(phrases), strictness, visible, launchMode,
        vocabularyType);
  }

  @Override
  public String toString() {
    return name + Arrays.toString(phrases);
  }
}

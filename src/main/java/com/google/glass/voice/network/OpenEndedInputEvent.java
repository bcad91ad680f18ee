/*
 * Wraps a Bundle as a Parcelable event record: the event type is kept as an enum ordinal under
 * "type" and all other values sit under string keys. Factory methods build a bundle, set the type,
 * then chain put calls that each return this, and getters read from the same bundle. Parceling
 * writes only the bundle, and OpenEndedInputEventCreator rebuilds an event around the bundle it
 * reads back.
 */
package com.google.glass.voice.network;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Simple class representing an open-ended input event.
 */
public class OpenEndedInputEvent implements Parcelable {
  public static final Parcelable.Creator CREATOR = new OpenEndedInputEventCreator();
  private Bundle bundle;

  private OpenEndedInputEvent(Bundle bundle) {
    this.bundle = bundle;
  }

  /** Package-level entry point used by {@link OpenEndedInputEventCreator}. */
  OpenEndedInputEvent(Bundle bundle, byte unused) {
    // The extra byte argument is unused; it only gives this constructor a signature distinct from
    // the private one, so the creator can call it from the package.
    this(bundle);
  }

  public static OpenEndedInputEvent create(OpenEndedInputEventType type) {
    OpenEndedInputEvent event = new OpenEndedInputEvent(new Bundle());
    // The ordinal is stored rather than the name, so getType relies on the enum's declaration
    // order; for example RECOGNITION_RESULT is stored as 6 and RECOGNIZED_TEXT as 5.
    event.bundle.putInt("type", type.ordinal());
    return event;
  }

  public static OpenEndedInputEvent createRecognizedText(String stableText, String pendingText) {
    return create(OpenEndedInputEventType.RECOGNIZED_TEXT).putString("stableText", stableText)
        .putString("pendingText", pendingText);
  }

  public static OpenEndedInputEvent createRecognitionResult(
      String prefixText, String lowConfText, String postfixText, float confidence) {
    // The full "text" is the three parts joined in order, e.g. "call " + "mom" + "" gives "call
    // mom"; under Java string concatenation a null part appears as the literal "null".
    OpenEndedInputEvent event = create(OpenEndedInputEventType.RECOGNITION_RESULT)
        .putString("text", prefixText + lowConfText + postfixText).putString(
            "prefixText", prefixText)
        .putString("lowConfText", lowConfText).putString("postfixText", postfixText);
    event.bundle.putFloat("confidence", confidence);
    return event;
  }

  public final float getFloat(String key) {
    return bundle.getFloat(key);
  }

  public final Bundle getBundle() {
    // Returns the field itself, so changes made through the returned bundle alter this event and
    // what it will parcel.
    return bundle;
  }

  public final OpenEndedInputEvent putParcelable(String key, Parcelable value) {
    bundle.putParcelable(key, value);
    return this;
  }

  public final OpenEndedInputEvent putByteArray(String key, byte[] value) {
    bundle.putByteArray(key, value);
    return this;
  }

  public final Parcelable getParcelable(String key) {
    return bundle.getParcelable(key);
  }

  public final OpenEndedInputEvent putString(String key, String value) {
    bundle.putString(key, value);
    return this;
  }

  public final OpenEndedInputEventType getType() {
    // -1 is the fallback when "type" is absent, which turns a bundle missing its type into an
    // AssertionError rather than an out-of-range array index.
    int key = bundle.getInt("type", -1);
    if (key == -1) {
      throw new AssertionError("No type defined! Illegal OpenEndedInputEvent.");
    }
    return OpenEndedInputEventType.values()[key];
  }

  public final String getString(String key) {
    return bundle.getString(key);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeBundle(bundle);
  }
}

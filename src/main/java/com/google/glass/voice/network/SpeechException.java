/*
 * Carries a speech error type plus a message and detail string across process boundaries as a
 * Parcelable. The Parcel constructor and writeToParcel must read and write the same three fields
 * in the same order, and equals and hashCode compare those same fields, with nulls allowed for
 * each.
 */
package com.google.glass.voice.network;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Speech exception.
 */
public final class SpeechException implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SpeechExceptionCreator();

  private final SpeechErrorType errorType;
  private final String message;
  private final String detail;

  public SpeechException(Parcel in) {
    // Reads in the order writeToParcel writes: ordinal int, then message, then detail.
    int errorOrdinal = in.readInt();
    // -1 encodes a null error type; any other value indexes SpeechErrorType.values(), so the
    // sending and receiving sides need the same enum order.
    errorType = (errorOrdinal == -1) ? null : SpeechErrorType.values()[errorOrdinal];
    message = in.readString();
    detail = in.readString();
  }

  public SpeechException(SpeechErrorType errorType, String message, String detail) {
    this.errorType = errorType;
    this.message = message;
    this.detail = detail;
  }

  public final String getDetail() {
    return detail;
  }

  public final String getMessage() {
    return message;
  }

  public final SpeechErrorType getErrorType() {
    return errorType;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    SpeechException other = (SpeechException) obj;
    if (detail == null) {
      if (other.detail != null) {
        return false;
      }
    } else if (!detail.equals(other.detail)) {
      return false;
    }
    if (message == null) {
      if (other.message != null) {
        return false;
      }
    } else if (!message.equals(other.message)) {
      return false;
    }
    if (errorType != other.errorType) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    final int prime = 31;
    int result = 1;
    // Standard 31-multiplier hash over detail, message and error type, with null counting as 0;
    // when all three are null the result is 31 * (31 * (31 * 1)) = 29791.
    result = prime * result + ((detail == null) ? 0 : detail.hashCode());
    result = prime * result + ((message == null) ? 0 : message.hashCode());
    result = prime * result + ((errorType == null) ? 0 : errorType.hashCode());
    return result;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Writing -1 for null lets the Parcel constructor restore a null error type instead of
    // indexing values().
    dest.writeInt((errorType == null) ? -1 : errorType.ordinal());
    dest.writeString(message);
    dest.writeString(detail);
  }
}

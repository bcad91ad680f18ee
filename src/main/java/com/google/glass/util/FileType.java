/*
 * Enum of file kinds told apart by a file name prefix, with NONE for names that match no prefix;
 * it goes into a Parcel as the constant's name.
 */
package com.google.glass.util;

import android.os.Parcel;
import android.os.Parcelable;

public enum FileType implements Parcelable {
  NONE(null),
  ATTACHMENT("a_"),
  AUDIO("o_"),
  BUG_REPORT("b_"),
  BUNDLE_STORE("bs_"),
  GLASSWARE_ICON("gi_"),
  HTML("h_"),
  ICON("i_"),
  PICTURE("p_"),
  PROTO_BUFFER("pb_"),
  SCREENSHOT("ss_"),
  SHARE("s_"),
  THUMBNAIL("t_"),
  VIDEO("v_");

  public static final Parcelable.Creator CREATOR = new FileTypeCreator();
  public String prefix;

  private FileType(String prefix) {
    this.prefix = prefix;
  }

  /**
   * Returns the first constant in declaration order whose prefix starts the name and skips NONE's
   * null prefix. "pb_1" gives PROTO_BUFFER because "p_" needs an underscore in second place, "x"
   * gives NONE, and a null name throws NullPointerException.
   */
  public static FileType fromFileName(String fileName) {
    for (FileType type : values()) {
      String prefix = type.prefix;
      if ((prefix != null) && (fileName.startsWith(prefix))) {
        return type;
      }
    }
    return NONE;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(name());
  }
}

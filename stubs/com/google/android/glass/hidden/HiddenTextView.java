/*
 * Stand-in for the platform's wrapper of TextView's hidden line-spacing fields, which is the
 * host's and not part of this program. It reads them through what TextView has.
 */
package com.google.android.glass.hidden;

import android.widget.TextView;

public final class HiddenTextView {
  private HiddenTextView() {}

  public static float getTextViewLineSpacingMultiplier(TextView view) {
    return view.getLineSpacingMultiplier();
  }

  public static float getTextViewLineSpacingExtra(TextView view) {
    return view.getLineSpacingExtra();
  }

  public static boolean getTextViewIncludeFontPadding(TextView view) {
    return view.getIncludeFontPadding();
  }
}

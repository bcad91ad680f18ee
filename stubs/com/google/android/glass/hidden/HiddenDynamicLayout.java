/*
 * Stand-in for the platform's wrapper of the hidden DynamicLayout call, which is the host's and not
 * part of this program. It hands the call on to what Android has.
 */
package com.google.android.glass.hidden;

import android.text.DynamicLayout;

public final class HiddenDynamicLayout {
  private HiddenDynamicLayout() {}

  /** Lays out again the text that replaced {@code before} chars at {@code where} by {@code after}. */
  public static void reflow(DynamicLayout layout, CharSequence text, int where, int before,
      int after) {
    layout.reflow(text, where, before, after);
  }
}

/*
 * Stand-in for the platform's wrapper of the hidden UserHandle constants, which is the host's and
 * not part of this program.
 */
package com.google.android.glass.hidden;

import android.os.UserHandle;

public final class HiddenUserHandle {
  /** The user that is currently in the foreground. */
  public static final UserHandle CURRENT = UserHandle.CURRENT;

  private HiddenUserHandle() {}
}

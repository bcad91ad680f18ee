/*
 * Stand-in for the platform's wrapper of the hidden per-user Context calls, which is the host's
 * and not part of this program. It hands each call on to the Context.
 */
package com.google.android.glass.hidden;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.UserHandle;

public final class HiddenContext {
  private HiddenContext() {}

  public static ComponentName startServiceAsUser(Context context, Intent intent, UserHandle user) {
    return context.startServiceAsUser(intent, user);
  }

  public static boolean bindServiceAsUser(Context context, Intent intent,
      ServiceConnection connection, int flags, UserHandle user) {
    return context.bindServiceAsUser(intent, connection, flags, user);
  }

  public static void startActivityAsUser(Context context, Intent intent, UserHandle user) {
    context.startActivityAsUser(intent, user);
  }
}

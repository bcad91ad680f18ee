/*
 * Listens for voice command results and reports a user action through UserActionNotifier only when
 * the command was handled; unhandled results do nothing.
 */
package com.google.glass.voiceinput;

import android.content.Context;

import com.google.glass.util.UserActionNotifier;

final class AudioFocusCallback implements ResultCallback {
  private final UserActionNotifier audioFocus;

  public AudioFocusCallback(Context context) {
    this.audioFocus = new UserActionNotifier(context);
  }
  
  @Override
  public final void onResult(boolean handled) {
    if (handled) {
      audioFocus.notifyUserAction();
    }
  }
}

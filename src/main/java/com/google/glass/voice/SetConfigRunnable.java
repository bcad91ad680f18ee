/*
 * Applies a config intent on the background executor, where setConfig runs its thread check. It is
 * posted by handleIntent.
 */
package com.google.glass.voice;

import android.content.Intent;

final class SetConfigRunnable implements Runnable {

  private final VoiceEngine engine;
  private final Intent newConfigIntent;

  SetConfigRunnable(VoiceEngine engine, Intent newConfigIntent) {
    this.engine = engine;
    this.newConfigIntent = newConfigIntent;
  }

  @Override
  public final void run() {
    engine.setConfig(newConfigIntent);
  }
}

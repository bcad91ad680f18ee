package com.google.glass.app;

import android.app.Application;

/** The application of a Glass program; whether it keeps saved audio in sync is its own. */
public abstract class GlassApplication extends Application {
  /** Whether the program's saved audio goes to the server when the device syncs. */
  protected boolean isAudioSyncEnabled() {
    return false;
  }
}

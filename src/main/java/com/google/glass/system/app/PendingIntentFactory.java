package com.google.glass.system.app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Makes pending intents. One made again for an equal intent is the same pending intent.
 */
public final class PendingIntentFactory {
  PendingIntentFactory() {}

  /** A pending intent that starts the service of {@code intent}. */
  public PendingIntent getService(Context context, Intent intent) {
    return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
  }
}

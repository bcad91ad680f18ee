/*
 * Runnable that shows the connectivity status to the user, using a feature flag to choose between
 * sending a broadcast and building a notifier from the stored context.
 */
package com.google.glass.util;

import android.content.Context;
import android.content.Intent;

/**
 * Task that shows the connectivity status.
 */
final class ConnectivityStatusTask implements Runnable {

  final Context context;

  ConnectivityStatusTask(Context context) {
    this.context = context;
  }

  @Override
  public final void run() {
    // The flag is read on each run, so changing it affects later runs without creating a new task.
    if (FeatureFlags.getBooleanProperty(Feature.CSC)) {
      BroadcastSender.getInstance()
          .sendBroadcast(
              context,
              new Intent(
                  "com.google.glass.action.ACTION_SHOW_CONNECTIVITY_STATUS_CARD"));
    } else {
      new ConnectivityStatusNotifier(context).show();
    }
  }

}

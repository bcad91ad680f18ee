/*
 * Wraps an AppErrorReporterActivity so that running this task calls finish on that activity.
 */
package com.google.glass.logging;

final class FinishActivityRunnable implements Runnable {

  final AppErrorReporterActivity activity;

  FinishActivityRunnable(AppErrorReporterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.finish();
  }
}

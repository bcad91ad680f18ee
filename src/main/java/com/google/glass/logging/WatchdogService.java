/*
 * An IntentService that builds its scanner in onCreate and calls checkForErrors once for each
 * delivered intent on the worker thread; if the factory returns null, each intent does nothing.
 */
package com.google.glass.logging;

import android.app.IntentService;
import android.content.Intent;

/**
 * Runs the watchdog check for each received intent.
 */
public class WatchdogService extends IntentService {
  private static final String serviceName = WatchdogService.class.getSimpleName();

  private ErrorLogScanner watchdog;

  public WatchdogService() {
    super(serviceName);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    watchdog = ErrorLogScannerFactory.getInstance().getScanner(this);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    if (watchdog != null) {
      watchdog.checkForErrors();
    }
  }
}

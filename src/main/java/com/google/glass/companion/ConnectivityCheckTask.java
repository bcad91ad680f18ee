package com.google.glass.companion;

import android.content.Context;
import android.os.AsyncTask;
import android.os.SystemClock;

/**
 * Checks whether the companion can be reached: binds the companion service and waits a while for
 * the connection. Ends by releasing the checker's wake lock.
 */
final class ConnectivityCheckTask extends AsyncTask<Void, Void, Boolean> {
  private static final long TIMEOUT_MILLIS = 5000;
  private static final long POLL_MILLIS = 100;

  private final DebugConnectivityChecker checker;
  private final Context context;

  ConnectivityCheckTask(DebugConnectivityChecker checker, Context context) {
    this.checker = checker;
    this.context = context;
  }

  @Override
  protected Boolean doInBackground(Void... params) {
    RemoteCompanionProxy proxy =
        (RemoteCompanionProxy) RemoteCompanionProxyProvider.getInstance().getProxy();
    if (!proxy.connect(context)) {
      return false;
    }
    long deadline = SystemClock.uptimeMillis() + TIMEOUT_MILLIS;
    while (!proxy.isConnected() && !isCancelled() && SystemClock.uptimeMillis() < deadline) {
      SystemClock.sleep(POLL_MILLIS);
    }
    return proxy.isConnected();
  }

  @Override
  protected void onPostExecute(Boolean connected) {
    DebugConnectivityChecker.logger.e("Companion connectivity check done [connected=%s].",
        connected);
    if (DebugConnectivityChecker.connectivityTask == this) {
      DebugConnectivityChecker.connectivityTask = null;
      DebugConnectivityChecker.wakeLock.release();
    }
  }
}

/*
 * Sends message bundles to the companion through a remote proxy and holds one bundle back while
 * the proxy is disconnected. The constructor registers a CompanionStateListener with the proxy,
 * and on reconnect that listener passes the held bundle back through send.
 */
package com.google.glass.logging;

import android.os.Bundle;

import com.google.common.base.Preconditions;
import com.google.glass.companion.ConnectionListener;
import com.google.glass.companion.RemoteCompanionProxy;

final class CompanionLogForwarder implements CompanionLogger {
  final ConnectionListener listener = new CompanionStateListener(this);

  private final RemoteCompanionProxy companionProxy;
  /**
   * Only the latest bundle sent while disconnected is kept, so an earlier held bundle is replaced
   * rather than queued.
   */
  Bundle pendingBundle;

  CompanionLogForwarder(RemoteCompanionProxy companionProxy) {
    this.companionProxy =
        (RemoteCompanionProxy) Preconditions.checkNotNull(companionProxy,
            "null remoteCompanionProxy");

    this.companionProxy.addConnectionListener(listener);
  }

  @Override
  public void send(Bundle msgBundle) {
    // A null bundle is dropped without effect.
    if (msgBundle != null) {
      // This locks the listener, the same monitor CompanionStateListener holds while flushing, so
      // the connection check and the store cannot interleave with a flush.
      synchronized (listener) {
        if (!companionProxy.isConnected()) {
          pendingBundle = msgBundle;
          return;
        }
      }

      companionProxy.sendMessage(msgBundle);
    }
  }
}

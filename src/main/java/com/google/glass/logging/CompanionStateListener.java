/*
 * Flushes the forwarder's held bundle when the companion connects, passing it back through send
 * and then clearing it. This happens under the listener's own monitor, which send also locks.
 */
package com.google.glass.logging;

import com.google.glass.companion.ConnectionListener;

final class CompanionStateListener implements ConnectionListener {
  final CompanionLogForwarder owner;

  CompanionStateListener(CompanionLogForwarder owner) {
    this.owner = owner;
  }

  @Override
  public void onConnectionChanged(boolean connected) {
    synchronized (this) {
      if (connected && owner.pendingBundle != null) {
        owner.send(owner.pendingBundle);
        owner.pendingBundle = null;
      }
    }
  }
}

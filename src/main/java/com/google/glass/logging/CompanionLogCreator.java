/*
 * Supplies the companion logger for CompanionLogProvider's lazy holder: get looks up the shared
 * remote companion proxy and wraps it in a new CompanionLogForwarder, which then sends or holds
 * log bundles through that proxy.
 */
package com.google.glass.logging;

import com.google.common.base.Supplier;
import com.google.glass.companion.RemoteCompanionProxy;
import com.google.glass.companion.RemoteCompanionProxyProvider;

final class CompanionLogCreator implements Supplier {
  final CompanionLogProvider owner;

  CompanionLogCreator(CompanionLogProvider owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
    RemoteCompanionProxyProvider companionProxyProvider =
        RemoteCompanionProxyProvider.getInstance();

    RemoteCompanionProxy companionProxy =
        (RemoteCompanionProxy) companionProxyProvider.getProxy();

    return new CompanionLogForwarder(companionProxy);
  }
}

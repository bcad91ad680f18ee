package com.google.glass.companion;

/**
 * Hands out this process's companion proxy.
 */
public final class RemoteCompanionProxyProvider {
  private static final RemoteCompanionProxyProvider instance = new RemoteCompanionProxyProvider();

  private final RemoteCompanionProxy proxy = new RemoteCompanionProxy();

  private RemoteCompanionProxyProvider() {}

  public static RemoteCompanionProxyProvider getInstance() {
    return instance;
  }

  public Object getProxy() {
    return proxy;
  }
}

package com.google.glass.system.app;

/**
 * Hands out the factory of pending intents.
 */
public final class PendingIntentProvider {
  private static final PendingIntentProvider instance = new PendingIntentProvider();

  private final PendingIntentFactory factory = new PendingIntentFactory();

  private PendingIntentProvider() {}

  public static PendingIntentProvider getInstance() {
    return instance;
  }

  public PendingIntentFactory getFactory() {
    return factory;
  }
}

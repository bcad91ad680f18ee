package com.google.glass.util;

/**
 * Hands out the tip count store.
 */
public final class TipCountStoreFactory {
  private static final TipCountStoreFactory instance = new TipCountStoreFactory();

  private final TipCountStore store = new TipCountStore();

  private TipCountStoreFactory() {}

  public static TipCountStoreFactory getInstance() {
    return instance;
  }

  public TipCountStore getStore() {
    return store;
  }
}

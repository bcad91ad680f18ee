package com.google.glass.cache;

import com.google.glass.factory.Factory;

/**
 * A cache of items that its factory makes.
 */
public final class ItemCache {
  private final Factory factory;

  public ItemCache(Factory factory) {
    this.factory = factory;
  }
}

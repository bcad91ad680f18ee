/*
 * Holds one eagerly created, process-wide SupplierProvider that callers reach through getInstance;
 * the private constructor blocks any other instance.
 */
package com.google.glass.util;

import com.google.glass.lazy.SupplierProvider;

/**
 * App-wide singleton.
 */
public final class AppSingleton extends SupplierProvider {
  private static final AppSingleton instance = new AppSingleton();

  private AppSingleton() {
    super();
  }

  public static AppSingleton getInstance() {
    return instance;
  }
}

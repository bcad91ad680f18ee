package com.google.glass.util;

import android.content.Context;

/**
 * Singleton that provides access to system services. The default instance delegates to
 * {@link Context#getSystemService(String)}
 */
public abstract class SystemServiceLocator {

  private static SystemServiceLocator instance;

  public static SystemServiceLocator getInstance() {
    // The default is created on first call. The check is not synchronized, and the instance is
    // kept from then on.
    if (instance == null) {
      instance = new DefaultSystemServiceLocator();
    }
    return instance;
  }

  public abstract Object getSystemService(Context ctx, String name);
}

/*
 * Singleton that returns a context's WindowManager through LazyHolder.getOrCompute, creating a new
 * WindowManagerFactory on each call.
 */
package com.google.glass.window;

import android.content.Context;
import android.view.WindowManager;

import com.google.glass.lazy.LazyHolder;

public final class WindowManagerProvider extends LazyHolder {
  private static final WindowManagerProvider instance = new WindowManagerProvider();

  private WindowManagerProvider() {}

  public static WindowManagerProvider getInstance() {
    return instance;
  }

  public WindowManager getWindowManager(Context context) {
    // There is no null check here; a null context is caught inside the factory's get.
    return (WindowManager) getOrCompute(new WindowManagerFactory(this, context));
  }
}

/*
 * Supplier that WindowManagerProvider passes to LazyHolder.getOrCompute. Its get looks up the
 * context's WINDOW_SERVICE and casts the result to WindowManager.
 */
package com.google.glass.window;

import android.content.Context;
import android.view.WindowManager;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

/**
 * Supplies the system {@link WindowManager} of a context.
 */
final class WindowManagerFactory implements Supplier {
  final WindowManagerProvider provider;
  final Context context;

  WindowManagerFactory(WindowManagerProvider provider, Context context) {
    this.provider = provider;
    this.context = context;
  }

  @Override
  public final Object get() {
    // A null context fails here, when get runs, rather than when the factory is built.
    Preconditions.checkNotNull(context, "null context");
    return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
  }
}

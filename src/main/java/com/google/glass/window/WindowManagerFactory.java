package com.google.glass.window;

import android.content.Context;
import android.view.WindowManager;

import com.google.d.a.ak;
import com.google.d.a.az;

/**
 * Supplies the system {@link WindowManager} of a context.
 */
final class WindowManagerFactory implements az {
  final WindowManagerProvider provider;
  final Context context;

  WindowManagerFactory(WindowManagerProvider provider, Context context) {
    this.provider = provider;
    this.context = context;
  }

  @Override
  public final Object a() {
    ak.a(context, "null context");
    // The cast fails with ClassCastException if the service registered under WINDOW_SERVICE is not
    // a WindowManager.
    return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
  }
}

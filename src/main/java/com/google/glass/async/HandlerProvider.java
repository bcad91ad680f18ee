package com.google.glass.async;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands out a handler of the main thread.
 */
public final class HandlerProvider {
  private static final HandlerProvider instance = new HandlerProvider();

  private final Handler handler = new Handler(Looper.getMainLooper());

  private HandlerProvider() {}

  public static HandlerProvider getInstance() {
    return instance;
  }

  public Handler getHandler() {
    return handler;
  }
}

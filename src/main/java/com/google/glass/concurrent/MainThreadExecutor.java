package com.google.glass.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs tasks on the main thread, in order. */
public final class MainThreadExecutor implements Executor {
  private static final MainThreadExecutor instance = new MainThreadExecutor();

  private final Handler handler = new Handler(Looper.getMainLooper());

  private MainThreadExecutor() {}

  public static MainThreadExecutor getInstance() {
    return instance;
  }

  @Override
  public void execute(Runnable task) {
    handler.post(task);
  }
}

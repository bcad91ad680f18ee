package com.google.glass.async;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The process's shared executor for work that must stay off the main thread. */
public final class BackgroundExecutor {
  private static final Executor executor = Executors.newCachedThreadPool(runnable -> {
    Thread thread = new Thread(runnable, "BackgroundExecutor");
    thread.setDaemon(true);
    return thread;
  });

  private BackgroundExecutor() {}

  public static Executor getExecutor() {
    return executor;
  }
}

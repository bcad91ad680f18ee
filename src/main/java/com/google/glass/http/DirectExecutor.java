package com.google.glass.http;

import java.util.concurrent.Executor;

/**
 * Direct executor runs executables in the current thread.
 */
final class DirectExecutor implements Executor {
  final HttpRequester owner;

  DirectExecutor(HttpRequester owner) {
    this.owner = owner;
  }

  @Override
  public final void execute(Runnable r) {
    // Runs synchronously on the dispatching thread; any exception propagates to the caller.
    r.run();
  }
}

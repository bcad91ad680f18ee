package com.google.glass.util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadFactory;

/**
 * A thread factory that tracks a set of threads against which calls to
 * {@link #checkThread()} are validated.
 * <p>
 * The threads are held in a {@link WeakHashMap set of weak references}, so
 * dead threads need not be removed from the set explicitly.
 */
public final class TrackingThreadFactory implements ThreadFactory {
  /**
   * Weak keys let finished threads be collected without explicit removal. Membership is by
   * identity, since Thread does not override equals.
   */
  private final Set threads =
      Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
  private ThreadFactory delegate;

  public TrackingThreadFactory(ThreadFactory delegate) {
    this.delegate = delegate;
  }

  /**
   * Throws IllegalStateException if the currently executing thread was not
   * created through this factory.
   */
  public final void checkThread() {
    // This throws for any thread not returned by newThread, including the main thread.
    Thread currentThread = Thread.currentThread();
    if (!threads.contains(currentThread)) {
      throw new IllegalStateException("Called on a thread not created by this factory: "
          + Thread.currentThread().getName());
    }
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    // Only threads built by the delegate through this method pass checkThread.
    Thread thread = delegate.newThread(runnable);
    threads.add(thread);
    return thread;
  }
}

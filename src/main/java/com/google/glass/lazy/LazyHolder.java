package com.google.glass.lazy;

import com.google.common.base.Supplier;

/**
 * Minimal base class for thread-safe caching classes that are lazy.
 */
public class LazyHolder {

  /**
   * The cached, computed value. If {@link #isComputed} is {@code true}, this gets returned and
   * no suppliers get ever invoked.
   */
  private Object cached;

  /** Whether the value has been computed. {@code false} means there was no valid cached value. */
  private boolean computed;

  /**
   * Returns the cached value, or if there is none exists, the value computed by
   * the given supplier.
   * <p>
   * This call is thread-safe, i.e. other threads will be blocked while the value is being
   * computed. Furthermore, any exception that is thrown by the supplier call will get passed down.
   */
  protected final Object getOrCompute(Supplier supplier) {
    // Subclasses also lock this object, so calls from their synchronized blocks reenter the same
    // monitor instead of deadlocking.
    synchronized (this) {
      if (computed) {
        return cached;
      }
      // The supplier's result is stored in cached and returned.
      cached = supplier.get();
      computed = true;
      return cached;
    }
  }

  /**
   * Returns whether a cached value is available. If so, the following call to {@link #getOrCompute}
   * will return the cached value.
   */
  protected final boolean isComputed() {
    synchronized (this) {
      return computed;
    }
  }
}

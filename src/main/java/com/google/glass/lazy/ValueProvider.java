package com.google.glass.lazy;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

/**
 * Provides thread-safe lazy access to a value that is set externally, i.e. via a setter.
 */
public class ValueProvider extends LazyHolder {

  private final Supplier valueSupplier = new ValueProviderSupplier(this);
  Object value;

  /**
   * Returns the value given to setValue and fails if none has been set yet.
   */
  public Object get() {
    synchronized (this) {
      return getOrCompute(valueSupplier);
    }
  }

  public final void setValue(Object value) {
    synchronized (this) {
      Preconditions.checkNotNull(value, "null value");
      // A second call fails even with the same value; the value can be set only once.
      Preconditions.checkState(this.value == null, "Cannot initialize provider more than once!");
      this.value = value;
    }
  }

  /**
   * Whether the provider has a value, either set directly via {@link #setValue(Object)} or
   * cached by {@link LazyHolder}.
   */
  public final boolean hasValue() {
    synchronized (this) {
      return value != null || isComputed();
    }
  }
}

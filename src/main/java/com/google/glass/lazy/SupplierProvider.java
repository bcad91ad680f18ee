package com.google.glass.lazy;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

/**
 * Provider that lazily obtains a value from a given supplier.
 */
public class SupplierProvider extends LazyHolder {

  private final Supplier lazySupplier = new LazySupplier(this);
  Object value;

  Supplier supplier;

  public final void setSupplier(Supplier supplier) {
    synchronized (this) {
      Preconditions.checkNotNull(supplier, "null supplier");
      Preconditions.checkState(this.supplier == null, "Cannot initialize provider more than once!");
      this.supplier = supplier;
    }
  }

  /**
   * The first call runs the supplier and stores its value; later calls return it without calling
   * the supplier again.
   */
  public final Object get() {
    synchronized (this) {
      return getOrCompute(lazySupplier);
    }
  }

  /**
   * Whether the provider has a supplier set via {@link #setSupplier(Supplier)} or a value
   * cached by {@link LazyHolder}.
   */
  public final boolean hasValue() {
    synchronized (this) {
      // True once a supplier is set, even before it has been called.
      return supplier != null || isComputed();
    }
  }
}

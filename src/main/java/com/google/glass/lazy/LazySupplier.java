/*
 * Supplies SupplierProvider's value to LazyHolder.getOrCompute. Under the owner's lock, it returns
 * a value that already exists, or pulls one from the owner's supplier and stores it. It throws
 * IllegalStateException when no supplier has been set or the supplier returns null.
 */
package com.google.glass.lazy;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

/** Supplier used to backup {@link SupplierProvider} in {@link LazyHolder}. */
final class LazySupplier implements Supplier {

  final SupplierProvider owner;

  LazySupplier(SupplierProvider myClass) {
    owner = myClass;
  }

  @Override
  public final Object get() {
    synchronized (owner) {
      if (owner.value != null) {
        return owner.value;
      }
      Preconditions.checkState(owner.supplier != null,
          "Provider not initialized: cannot get value! [class=%s]", SupplierProvider.class.getClass());
      owner.value = owner.supplier.get();
      Preconditions.checkState(owner.value != null, "Supplier returned a null value. [class=%s]", SupplierProvider.class.getClass());
      return owner.value;
    }
  }
}

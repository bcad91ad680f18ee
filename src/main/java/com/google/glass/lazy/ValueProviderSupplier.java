/*
 * Bridges ValueProvider to LazyHolder: get() returns the value stored by setValue. It throws
 * IllegalStateException when none is set, so LazyHolder caches nothing until a value exists.
 */
package com.google.glass.lazy;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

/** Helper supplier used to backup {@link ValueProvider} in {@link LazyHolder}. */
final class ValueProviderSupplier implements Supplier {

  final ValueProvider owner;

  ValueProviderSupplier(ValueProvider owner) {
    this.owner = owner;
  }

  @Override
  public final Object get() {
    Preconditions.checkState(owner.value != null,
        "Provider not initialized: cannot get value! [class=%s]", ValueProvider.class.getClass());
    return owner.value;
  }
}

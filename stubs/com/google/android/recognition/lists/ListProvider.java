/*
 * Stand-in for the list source of the platform's closed recognition library
 * (com.google.android.recognition.lists).
 */
package com.google.android.recognition.lists;

import com.google.common.base.Supplier;

public interface ListProvider {
  Supplier getListSupplier();

  Supplier getArraySupplier();

  Supplier getNewListSupplier();

  Supplier getDefaultListSupplier();
}

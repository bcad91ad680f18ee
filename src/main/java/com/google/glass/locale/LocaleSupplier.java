/*
 * Returns Locale.getDefault() on every get() call, acting as the compute step that LocaleProvider
 * passes to getOrCompute.
 */
package com.google.glass.locale;

import com.google.common.base.Supplier;

import java.util.Locale;

/**
 * Supplies the current default locale.
 */
final class LocaleSupplier implements Supplier {
  final LocaleProvider provider;

  LocaleSupplier(LocaleProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return Locale.getDefault();
  }
}

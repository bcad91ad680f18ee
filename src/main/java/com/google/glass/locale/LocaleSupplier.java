package com.google.glass.locale;

import com.google.d.a.az;

import java.util.Locale;

/**
 * Supplies the current default locale.
 */
final class LocaleSupplier implements az {
  final LocaleProvider provider;

  LocaleSupplier(LocaleProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object a() {
    // Reads the default locale afresh each time it is invoked.
    return Locale.getDefault();
  }
}

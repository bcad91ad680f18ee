/*
 * Gives one shared LocaleProvider whose getLocale passes a new LocaleSupplier to the base class's
 * getOrCompute and casts the result to Locale. get() simply forwards to getLocale().
 */
package com.google.glass.locale;

import com.google.glass.lazy.ValueProvider;

import java.util.Locale;

/**
 * A provider for the locale.
 */
public final class LocaleProvider extends ValueProvider {
  private static final LocaleProvider INSTANCE = new LocaleProvider();

  public static LocaleProvider getInstance() {
    return INSTANCE;
  }

  private LocaleProvider() {}

  /**
   * @return the current default locale
   */
  public final Locale getLocale() {
    return (Locale) getOrCompute(new LocaleSupplier(this));
  }

  @Override
  public final Object get() {
    return getLocale();
  }
}

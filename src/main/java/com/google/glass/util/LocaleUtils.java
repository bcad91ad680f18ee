package com.google.glass.util;

import java.util.Locale;

/** Locale helpers. */
public final class LocaleUtils {
  private LocaleUtils() {}

  /** The locale as a language tag, such as en-US. */
  public static String formatLocale(Locale locale) {
    return locale.toLanguageTag();
  }
}

/*
 * Gives each thread its own SimpleDateFormat, since that class is not thread-safe.
 */
package com.google.glass.util;

import java.text.SimpleDateFormat;

final class ThreadLocalDateFormat extends ThreadLocal<SimpleDateFormat> {
    @Override
    protected SimpleDateFormat initialValue() {
      return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS");
    }
  }

package com.google.glass.logging;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.google.glass.lazy.LazyHolder;

/**
 * Lazily holds the single ErrorLogScanner that getScanner returns.
 */
public final class ErrorLogScannerFactory extends LazyHolder {
  private static final ErrorLogScannerFactory INSTANCE = new ErrorLogScannerFactory();

  private ErrorLogScannerFactory() {}

  /**
   * Returns a singleton.
   */
  public static ErrorLogScannerFactory getInstance() {
    return INSTANCE;
  }

  /**
   * Returns the error log scanner singleton.
   *
   * @param context the application context
   * @return the error log scanner singleton
   */
  public ErrorLogScanner getScanner(Context context) {
    // Checked on every call, even when the scanner already exists.
    Preconditions.checkNotNull(context, "null context");

    return (ErrorLogScanner) getOrCompute(new ErrorLogScannerCreator(this, context));
  }
}

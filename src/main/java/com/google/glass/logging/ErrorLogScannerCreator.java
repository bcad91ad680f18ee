/*
 * Supplies a new ErrorLogScanner bound to the captured context whenever ErrorLogScannerFactory's
 * lazy holder asks for a value.
 */
package com.google.glass.logging;

import android.content.Context;

import com.google.common.base.Supplier;

final class ErrorLogScannerCreator implements Supplier {
  final ErrorLogScannerFactory factory;
  final Context context;

  ErrorLogScannerCreator(ErrorLogScannerFactory factory,
      Context context) {
    this.factory = factory;
    this.context = context;

  }

  @Override
  public Object get() {
    return new ErrorLogScanner(context);
  }
}

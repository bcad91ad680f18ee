package com.google.glass.http;

/**
 * Runnable which calls a callback's onCancelled method.  This is used to push the
 * cancel callback call into the executor's thread.
 */
final class CancelRunnable implements Runnable {
  final PendingRequest request;

  CancelRunnable(PendingRequest ppr) {
    this.request = ppr;
  }

  @Override
  public final void run() {
    // The callback must be non-null; a null one throws on the executor's thread.
    request.callback.onCancelled();
  }
}

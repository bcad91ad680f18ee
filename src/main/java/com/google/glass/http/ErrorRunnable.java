package com.google.glass.http;

/**
 * Runnable which calls a callback's onError method.  This is used to push the
 * error callback call into the executor's thread.
 */
final class ErrorRunnable implements Runnable {
  final PendingRequest request;
  final RequestError error;

  ErrorRunnable(PendingRequest ppr, RequestError error) {
    this.request = ppr;
    this.error = error;
  }

  @Override
  public final void run() {
    // The error is fixed at construction, so the callback always gets the value passed to fail.
    request.callback.onError(error);
  }
}

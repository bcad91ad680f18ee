package com.google.glass.http;

import com.google.i.a.g;

/**
 * Runnable which calls a callback's onResponse method.  This is used to push the
 * response callback call into the executor's thread.
 */
final class ResponseRunnable implements Runnable {
  final PendingRequest request;
  final g response;

  ResponseRunnable(PendingRequest ppr, g response) {
    this.request = ppr;
    this.response = response;
  }

  @Override
  public final void run() {
    // Passes the response captured at construction, not the request's own response field.
    request.callback.onResponse(response);
  }
}

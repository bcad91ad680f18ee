package com.google.glass.http;

import com.google.proto.base.Message;

/**
 * Runnable which calls a callback's onResponse method.  This is used to push the
 * response callback call into the executor's thread.
 */
final class ResponseRunnable implements Runnable {
  final PendingRequest request;
  final Message response;

  ResponseRunnable(PendingRequest ppr, Message response) {
    this.request = ppr;
    this.response = response;
  }

  @Override
  public final void run() {
    // Passes the response captured at construction, not the request's own response field.
    request.callback.onResponse(response);
  }
}

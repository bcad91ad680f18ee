/*
 * Holds one request's URL, g value, urgency, listener, callback, executor and authenticator, all
 * fixed at construction. The cancel and fail methods never call the callback directly: they wrap
 * it in CancelRunnable or ErrorRunnable and hand it to the request's executor, so the callback
 * runs on that executor's thread, or inline with a DirectExecutor.
 */
package com.google.glass.http;

import java.util.concurrent.Executor;

import com.google.glass.auth.Authenticator;
import com.google.i.a.g;

/**
 * POJO for holding a pending request - the request proto, its priority, and the callback.
 */
final class PendingRequest {
  final String url;
  final g response;
  final HttpListener listener;
  final boolean urgent;
  final RequestCallback callback;
  final Executor executor;
  final Authenticator authenticator;

  private PendingRequest(
      String url,
      g response,
      boolean urgent,
      HttpListener listener,
      RequestCallback callback,
      Executor executor,
      Authenticator authenticator){
    this.url = url;
    this.response = response;
    this.listener = listener;
    this.urgent = urgent;
    this.callback = callback;
    this.executor = executor;
    this.authenticator = authenticator;
  }

  PendingRequest(
      String url,
      g response,
      boolean urgent,
      HttpListener listener,
      RequestCallback callback,
      Executor executor,
      Authenticator authenticator,
      byte unused) {
    this(url, response, urgent, listener, callback, executor, authenticator);
  }

  /**
   * An exception thrown by the executor while accepting the task is logged as a warning rather
   * than thrown to the caller.
   */
  final void cancel() {
    try {
      executor.execute(new CancelRunnable(this));
    } catch (Exception e) {
      HttpRequester.logger.warning(e, "Exception while dispatching cancel response.");
    }
  }

  final void fail(RequestError error) {
    if (RequestError.NOT_AUTHORIZED.equals(error) && null != authenticator) {
      Authenticator currentAuthenticator = authenticator;
    }
    // The guard check and report for network errors sit in their own try so that a failure there
    // is only logged and the error callback is still dispatched.
    if (RequestError.NETWORK_ERROR.equals(error)) {
      try {
        HttpGuard.check();
        HttpGuard.report();
      } catch (Throwable t) {
        HttpRequester.logger.error(t, "Unexpected error logging network error");
      }
    }
    try {
      executor.execute(new ErrorRunnable(this, error));
    } catch (Exception e) {
      HttpRequester.logger.warning(e, "Exception while dispatching error response.");
    }
  }
}

/*
 * Upload result handler that keeps the batch of events it was sent with. A cancelled or failed
 * request hands that same batch back to UserEventService.retry, while success only logs.
 */
package com.google.glass.userevent;

import com.google.glass.http.RequestCallback;
import com.google.glass.http.RequestError;

final class UploadCallback implements RequestCallback {
  final UserEventService service;
  final com.google.d.d.d[] requests;

  UploadCallback(UserEventService service, com.google.d.d.d[] requests) {
    this.service = service;
    this.requests = requests;
  }

  @Override
  public final void onCancelled() {
    UserEventService.logger.e("User event request cancelled. Will retry.");
    UserEventService.retry(this.service, this.requests);
  }

  @Override
  public final void onError(RequestError error) {
    UserEventService.logger.e("User event request resulted in error %s. Will retry.",error);
    UserEventService.retry(this.service, this.requests);
  }

  @Override
  public final void onResponse(com.google.i.a.g request) {
    UserEventService.logger.d("User event request succeeded.");
  }
}

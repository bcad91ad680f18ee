package com.google.glass.logging;

import com.google.glass.http.HttpListener;

/**
 * Follows the user event service's checkin requests in its log.
 */
final class UserEventHelper implements HttpListener {
  private final GlassUserEventService service;

  UserEventHelper(GlassUserEventService service) {
    this.service = service;
  }

  @Override
  public void onStart() {
    service.logger.d("Checkin started.");
  }

  @Override
  public void onFail() {
    service.logger.e("Checkin failed.");
  }

  @Override
  public void onComplete() {
    service.logger.d("Checkin completed.");
  }
}

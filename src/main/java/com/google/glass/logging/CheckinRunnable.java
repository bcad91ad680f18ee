package com.google.glass.logging;

/**
 * Sends the device's checkin, on the service's executor.
 */
final class CheckinRunnable implements Runnable {
  private final GlassUserEventService service;

  CheckinRunnable(GlassUserEventService service) {
    this.service = service;
  }

  @Override
  public void run() {
    GlassUserEventService.sendCheckinRequest(service);
  }
}

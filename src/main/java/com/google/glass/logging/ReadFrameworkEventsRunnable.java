package com.google.glass.logging;

/**
 * Logs the framework events written since the last read, on the service's executor.
 */
final class ReadFrameworkEventsRunnable implements Runnable {
  private final GlassUserEventService service;

  ReadFrameworkEventsRunnable(GlassUserEventService service) {
    this.service = service;
  }

  @Override
  public void run() {
    GlassUserEventService.readFrameworkEvents(service);
  }
}

/*
 * Runnable that writes the service's event store to disk, logging a debug line before the write.
 */
package com.google.glass.userevent;

final class FlushToDiskTask implements Runnable {
  final UserEventService service;

  FlushToDiskTask(UserEventService service) {
    this.service = service;
  }

  @Override
  public final void run() {
    UserEventService.logger.d("Performing flush to disk.");
    this.service.eventStore.flushToDisk();
  }
}

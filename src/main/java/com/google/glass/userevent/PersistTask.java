/*
 * Runnable that writes the service's event store to disk without logging anything.
 */
package com.google.glass.userevent;

final class PersistTask implements Runnable {
  final UserEventService service;

  PersistTask(UserEventService service) {
    this.service = service;
  }

  @Override
  public final void run() {
    this.service.eventStore.flushToDisk();
  }
}

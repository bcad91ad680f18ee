/*
 * Processes one queued user event on a worker thread. The event is copied, handed the next serial
 * through b, decorated, debug-logged, stored and then broadcast. A flush check follows whether or
 * not an event was given.
 */
package com.google.glass.userevent;

final class EventLoggingTask implements Runnable {
  final UserEventService service;
  final com.google.d.d.d event;
  final boolean flush;

  EventLoggingTask(UserEventService service, com.google.d.d.d event, boolean flush) {
     this.service = service;
     this.event = event;
     this.flush = flush;

  }

  @Override
  public final void run() {
    // A null event skips all processing but still reaches maybeFlush, so the task can be queued
    // only to request a flush.
    if (event != null) {
      com.google.d.d.d loggedEvent = this.service.copyEvent(this.event);
      loggedEvent.b(this.service.nextSerial());
      loggedEvent = this.service.decorateEvent(loggedEvent);
      StringBuilder builder = new StringBuilder(128);
      builder.append("Logging user event: [action=").append(UserEventType.fromId(loggedEvent.d()))
        .append(", data=").append(loggedEvent.b()).append("]");
      UserEventService.logger.d(builder.toString());
      service.storeEvent(loggedEvent);
      service.broadcastEvent(loggedEvent);
    }
    service.maybeFlush(this.flush);
  }
}

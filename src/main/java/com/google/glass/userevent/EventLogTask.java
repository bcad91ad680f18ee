/*
 * Runnable that defers one logging call: when run, it passes its stored logger, event type and
 * data to the static UserEventLogger.logEvent.
 */
package com.google.glass.userevent;

final class EventLogTask implements Runnable {
  final UserEventLogger logger;
  final UserEventType eventType;
  final String data;

  EventLogTask(UserEventLogger logger, UserEventType eventType, String data) {
    this.logger = logger;
    this.eventType = eventType;
    this.data = data;
  }

  @Override
  public final void run() {
    UserEventLogger.logEvent(this.logger, this.eventType, this.data);
  }
}

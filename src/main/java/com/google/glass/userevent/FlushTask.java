/*
 * Runnable that, when run, hands its logger to the static UserEventLogger.flush.
 */
package com.google.glass.userevent;

final class FlushTask implements Runnable {
  final UserEventLogger logger;

  FlushTask(UserEventLogger logger) {
    this.logger = logger;
  }

  @Override
  public final void run() {
    UserEventLogger.flush(this.logger);
  }
}

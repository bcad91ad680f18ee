/*
 * Runs one ping round: it times a reachability check, logs the result and, while the owner's
 * deadline has not passed, schedules itself again so that rounds start about PING_INTERVAL_MS
 * apart.
 */
package com.google.glass.voice.network;

import com.google.common.base.Throwables;
import com.google.glass.http.ConnectivityChecker;

import java.util.concurrent.TimeUnit;

final class PingTask implements Runnable
{
  final PingScheduler owner;
  
  PingTask(PingScheduler owner)
  {
    this.owner = owner;
  }

  @Override
  public final void run() {
    try {
      owner.pingStartedAt = PingScheduler.now();

      boolean reachable = ConnectivityChecker.isGoogleReachable(owner.context);

      long pingDuration = PingScheduler.now() - owner.pingStartedAt;
      owner.logger.info("Ping finished; [succeeded=%s, time=%s]", Boolean.valueOf(reachable), Long.valueOf(pingDuration));

      long now = PingScheduler.now();
      if (now <= owner.deadline) {
        // Subtracts the ping time from the interval: a 300 ms ping gives a 700 ms delay, and a
        // ping over 1000 ms gives a negative delay, which the scheduler runs at once.
        long delay = PingScheduler.PING_INTERVAL_MS - pingDuration;
        owner.scheduler.schedule(this, delay, TimeUnit.MILLISECONDS);
      }
    } catch (Throwable e) {
      owner.logger.error(e, "Ping failed in an unexpected manner!", new Object[0]);

      // Rethrows after logging; because the schedule call did not complete, no further round
      // follows.
      Throwables.propagate(e);
    }
  }
}

/*
 * Drives a connectivity ping loop on one scheduler thread, with PingTask reading and writing this
 * object's fields. start sets the deadline to Long.MAX_VALUE and submits the first round. Each
 * round reschedules itself only while the clock is at or before the deadline. extendDeadline
 * replaces the deadline with now plus the given duration, so the loop ends once that time passes.
 */
package com.google.glass.voice.network;

import android.content.Context;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.time.TimeProvider;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PingScheduler {
  final Logger logger = LoggerFactory.getLogger(this);
  final Context context;
  long pingStartedAt;
  long deadline;
  final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
  private final Runnable pingTask = new PingTask(this);
  static final long PING_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1L);

  public PingScheduler(Context context)
  {
    this.context = context;
  }

  /**
   * Reads the TimeProvider clock, so ping timing and the deadline use the same time source.
   */
  static long now() {
    return TimeProvider.getInstance().getClock().getNowMillis();
  }

  public final void extendDeadline(long durationMs) {
    deadline = (now() + durationMs);
  }

  public final void start() {
    deadline = Long.MAX_VALUE;
    scheduler.submit(pingTask);
  }
}

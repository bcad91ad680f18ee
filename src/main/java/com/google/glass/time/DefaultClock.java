package com.google.glass.time;

import android.os.SystemClock;

/**
 * The {@link Clock} of the running system: wall time, uptime and elapsed realtime.
 */
final class DefaultClock implements Clock {
  @Override
  public long getUptimeMillis() {
    return SystemClock.uptimeMillis();
  }

  @Override
  public long getNowMillis() {
    return System.currentTimeMillis();
  }

  @Override
  public long getElapsedRealtimeNanos() {
    return SystemClock.elapsedRealtimeNanos();
  }
}

/*
 * Typed getters and setters over one SharedPreferences file named "UserEventPrefs". It holds the
 * user event session, the serial counter, the last flush time, the last framework event read time
 * and the event-queue-full count. Numeric getters return 0 until a value has been set.
 */
package com.google.glass.userevent;

import android.content.Context;
import android.content.SharedPreferences;

public final class UserEventPreferences {
  private SharedPreferences prefs;

  public UserEventPreferences(Context context) {
    // Mode 0 is private mode, so every instance created from the same app reads and writes one
    // shared file.
    this.prefs = context.getSharedPreferences("UserEventPrefs", 0);
  }

  public final long getLastFlushTime() {
    return this.prefs.getLong("last_flush_time", 0L);
  }

  public final void setEventQueueFullCount(int count) {
    // Setters use apply, which changes the in-memory values at once and writes them to disk
    // asynchronously. A read right after a set sees the new value, but a process death before the
    // write can lose it.
    this.prefs.edit().putInt("event_queue_full_count", count).apply();
  }

  public final void setLastFlushTime(long time) {
    this.prefs.edit().putLong("last_flush_time", time).apply();
  }

  public final void setSession(String session) {
    this.prefs.edit().putString("session", session).apply();
  }

  public final long getLastFrameworkEventReadTime() {
    return this.prefs.getLong("last_framework_event_read_time", 0);
  }

  public final void setLastFrameworkEventReadTime(long time) {
    this.prefs.edit().putLong("last_framework_event_read_time", time).apply();
  }

  public final int getEventQueueFullCount() {
    return this.prefs.getInt("event_queue_full_count", 0);
  }

  public final long getSerial() {
    return this.prefs.getLong("serial", 0L);
  }

  public final void setSerial(long serial) {
    this.prefs.edit().putLong("serial", serial).apply();
  }

  public final String getSession() {
    // Returns null when no session has been stored, or when null was passed to setSession, because
    // putString with null removes the key.
    return this.prefs.getString("session", null);
  }
}

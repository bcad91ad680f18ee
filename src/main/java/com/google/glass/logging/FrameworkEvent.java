package com.google.glass.logging;

import android.util.EventLog;

/**
 * A kind of framework event log entry that is logged as a user event.
 */
interface FrameworkEvent {
  /** The event log tag of the entries. */
  int getTag();

  /** The user event for an entry; null to drop it. */
  com.google.d.d.d toUserEvent(EventLog.Event event);
}

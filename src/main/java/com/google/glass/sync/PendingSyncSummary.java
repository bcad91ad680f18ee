package com.google.glass.sync;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Provides a summary of the pending sync for a service.
 */
public final class PendingSyncSummary implements Parcelable {

  /**
   * Shared all-zero summary, so no new instance is needed when nothing is pending.
   */
  public static final PendingSyncSummary EMPTY = new PendingSyncSummary();
  /**
   * Raw Creator, so callers cast the objects it returns.
   */
  public static final Parcelable.Creator CREATOR = new PendingSyncSummaryCreator();

  private final int pendingCount;

  private final long oldestPendingTime;

  private final int failedCount;

  private final long lastAttemptTime;

  private final int priority;

  private PendingSyncSummary() {
    this.pendingCount = 0;
    this.oldestPendingTime = 0;
    this.failedCount = 0;
    this.lastAttemptTime = 0;
    this.priority = 0;
  }

  /**
   * Constructs an object from a {@link Parcel}. Use with {@link #CREATOR}.
   *
   * @param in parcel to use for initialization.
   */
  public PendingSyncSummary(Parcel in) {
    // Read order int, long, int, long, int must match writeToParcel exactly, or fields get mixed
    // up.
    this.pendingCount = in.readInt();
    this.oldestPendingTime = in.readLong();
    this.failedCount = in.readInt();
    this.lastAttemptTime = in.readLong();
    this.priority = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order here is the read order of the Parcel constructor; change both together.
    dest.writeInt(pendingCount);
    dest.writeLong(oldestPendingTime);
    dest.writeInt(failedCount);
    dest.writeLong(lastAttemptTime);
    dest.writeInt(priority);
  }
}

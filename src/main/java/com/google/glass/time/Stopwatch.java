package com.google.glass.time;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.glass.util.ParcelUtils;

/**
 * A simple stopwatch class for measuring elapsed time in milliseconds. The initial state of the
 * stopwatch is stopped (i.e. not running).
 */
public class Stopwatch implements Parcelable {

  public static final Parcelable.Creator CREATOR = new StopwatchCreator();

  private final String label;
  private final Clock clock;

  /**
   * Only meaningful while running; it is moved forward each time elapsed time is folded in.
   */
  private long startTime;
  private long elapsedMillis;
  private boolean running;

  /**
   * Creates a new unlabeled, stopped Stopwatch.
   */
  public Stopwatch() {
    label = null;
    // The clock is never parcelled; each instance takes the shared clock from TimeProvider.
    clock = TimeProvider.getInstance().getClock();
  }

  /**
   * Restores a Stopwatch written by {@link #writeToParcel(Parcel, int)}.
   *
   * @param parcel a {@link Parcel} for initialization.
   */
  private Stopwatch(Parcel parcel) {
    // Field order must match writeToParcel: label flag, optional label, start time, elapsed,
    // running.
    boolean readLabel = ParcelUtils.readBoolean(parcel);
    label = readLabel ? parcel.readString() : null;
    startTime = parcel.readLong();
    elapsedMillis = parcel.readLong();
    running = ParcelUtils.readBoolean(parcel);
    // A restored running stopwatch keeps the sender's startTime, measured against this process's
    // clock.
    clock = TimeProvider.getInstance().getClock();
  }

  // Gives StopwatchCreator access to the private parcel constructor.
  Stopwatch(Parcel parcel, byte unused) {
    this(parcel);
  }

  /**
   * Reading a running stopwatch changes its state. Example: start at 1000, read at 1500 gives 500
   * and moves startTime to 1500; stop at 1800 gives 800, with nothing counted twice.
   */
  public final long getElapsedMillis() {
    if (running) {
      // Synchronize time and calculate
      long now = clock.getNowMillis();
      elapsedMillis += now - startTime;
      startTime = now;
    }
    // Return requested information
    return elapsedMillis;
  }

  /**
   * Resets the elapsed time to zero and restarts the measurement from now, without changing
   * whether the stopwatch is running.
   *
   * @return the receiver
   */
  public final Stopwatch reset() {
    // On a stopped stopwatch the new startTime is unused, because start() sets it again.
    startTime = clock.getNowMillis();
    elapsedMillis = 0;
    return this;
  }

  /**
   * Starts the stopwatch if it is not already running.
   *
   * @return the receiver
   */
  public final Stopwatch start() {
    // Calling start() twice keeps the first start time.
    if (!running) {
      startTime = clock.getNowMillis();
      running = true;
    }
    return this;
  }

  /**
   * Stops the stopwatch if it is running, adding the time since the last start to the elapsed
   * time.
   *
   * @return the receiver
   */
  public final Stopwatch stop() {
    // Stopping twice adds nothing the second time.
    if (running) {
      long now = clock.getNowMillis();
      elapsedMillis += now - startTime;
      running = false;
    }
    return this;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the current number of milliseconds that have elapsed. If the Stopwatch has a label
   * then "[&lt;label&gt;: &lt;milliseconds&gt;ms]" is returned.
   *
   * @return the current number of milliseconds that have elapsed as {@code String}
   */
  @Override
  public String toString() {
    // Calls getElapsedMillis, so printing a running stopwatch also folds time into elapsedMillis.
    long elapsedMillis = getElapsedMillis();
    return label != null
        ? '[' + label + ": " + elapsedMillis + "ms]"
        : elapsedMillis + "ms";
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // A boolean flag comes before the label, so a null label round-trips as null.
    boolean writeLabel = label != null;
    ParcelUtils.writeBoolean(out, writeLabel);
    if (writeLabel) {
      out.writeString(label);
    }
    out.writeLong(startTime);
    out.writeLong(elapsedMillis);
    ParcelUtils.writeBoolean(out, running);
  }

}

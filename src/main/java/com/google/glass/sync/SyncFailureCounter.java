package com.google.glass.sync;

import com.google.glass.http.RequestError;
import com.google.glass.logging.Log2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gets notified when a sync failure occurs, and keeps track of the sync failure count during the
 * current sync operation.
 */
public abstract class SyncFailureCounter {
  /**
   * Counts every failure; serverFailureCount counts the subset that are not network errors, so it
   * never exceeds this.
   */
  private final AtomicInteger failureCount = new AtomicInteger(0);
  private final AtomicInteger serverFailureCount = new AtomicInteger(0);

  /** Gets the log tag of the subclass for logging. */
  protected abstract String getLogTag();

  /**
   * Records the fact that a sync failure has occurred.
   *
   * @param error the error that caused the failure
   */
  public final void recordFailure(RequestError error) {
    failureCount.incrementAndGet();
    // A null error is not equal to NETWORK_ERROR, so it counts as a server failure.
    if (!RequestError.NETWORK_ERROR.equals(error)) {
      serverFailureCount.incrementAndGet();
    }
    // The AtomicIntegers are formatted at log time, so a concurrent increment may show in the
    // output.
    Log2.log(getLogTag(), "Sync failed [errorCode=%s, numFailures=%s, numServerFailures=%s].",
        error, failureCount, serverFailureCount);
  }

  /** Resets the counter for a new sync operation. */
  public final void reset() {
    // Each counter is cleared on its own, so a failure recorded during reset may survive in only
    // one of them.
    failureCount.set(0);
    serverFailureCount.set(0);
  }
}

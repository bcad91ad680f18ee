package com.google.glass.sync;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.google.common.collect.Maps;
import com.google.glass.account.ServiceLocator;
import com.google.glass.async.BackgroundExecutor;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

import java.util.Map;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Takes care of scheduling sync operations.
 */
public final class SyncScheduler {

  static final Logger logger = LoggerFactory.getLogger();

  /**
   * Explicit package and class name of the timeline sync service.
   */
  public static final ComponentName timelineSyncService = new ComponentName("com.google.glass.sync",
      "com.google.glass.sync.TimelineSyncService");

  // Periodic sync interval for authorities without a specific interval.
  private static final long defaultSyncIntervalSeconds = TimeUnit.MINUTES.toSeconds(60);

  // Periodic sync interval for the location authority.
  private static final long locationSyncIntervalSeconds = TimeUnit.MINUTES.toSeconds(10);

  // Periodic sync interval for the boutique authority.
  private static final long boutiqueSyncIntervalSeconds = TimeUnit.HOURS.toSeconds(24);

  /**
   * Created once and shared by all static methods of this class.
   */
  private static final Map<String, Boolean> syncRequestMap = Maps.newHashMap();

  /**
   * Per-authority flags consulted for GCM triggered syncs: the backoff is ignored unless the
   * authority is mapped to {@code true}.
   */
  static final Map<String, Boolean> ignoreBackoffMap = Maps.newHashMap();

  /**
   * Ensures that sync for an authority is triggered based on the specified interval.
   *
   * @param account account for which sync is scheduled
   * @param authority Authority to sync for
   */
  public static void schedulePeriodicSync(Account account, String authority) {
    // Intervals in seconds: location 600, boutique 86400, every other authority 3600.
    long intervalSeconds;
    if ("com.google.glass.location".equals(authority)) {
      intervalSeconds = locationSyncIntervalSeconds;
    } else if ("com.google.glass.boutique".equals(authority)) {
      intervalSeconds = boutiqueSyncIntervalSeconds;
    } else {
      intervalSeconds = defaultSyncIntervalSeconds;
    }
    // Ensure automatic sync.
    ContentResolver.setIsSyncable(account, authority, 1);
    // The authority is marked syncable (1) first, then automatic sync is enabled for the account.
    ContentResolver.setSyncAutomatically(account, authority, true);
    // Schedule periodic sync fallback, marked as periodic in the extras.
    Bundle extras = new Bundle();
    // The PERIODIC_SYNC extra marks the periodic request so the sync code can tell it from
    // triggered syncs.
    extras.putBoolean("com.google.glass.sync.PERIODIC_SYNC", true);
    // ContentResolver treats a periodic sync with the same account, authority and extras as the
    // same entry and updates its period instead of adding a second one.
    ContentResolver.addPeriodicSync(account, authority, extras, intervalSeconds);
  }

  /**
   * Triggers a sync for the specified authority.
   *
   * @param context an application context
   * @param authority authority to sync for
   * @param trigger the sync trigger
   */
  public static void triggerSync(Context context, String authority, SyncTrigger trigger) {
    // With no account nothing is queued; the request is only logged.
    Account account = ServiceLocator.getInstance().get(context).getAccount();
    if (account != null) {
      SyncRequestRunnable syncRequestRunnable = new SyncRequestRunnable(trigger, authority, account);
      try {
        // The sync request itself runs on the background executor, not on the calling thread.
        BackgroundExecutor.getExecutor().execute(syncRequestRunnable);
      } catch (RejectedExecutionException e) {
        // A rejected request is dropped, not retried.
        logger.warn("Trigger sync was unsuccessful because executor queue is full, skipping.");
      }
    } else {
      logger.warn("There is no account to sync %s for", authority);
    }
  }

}

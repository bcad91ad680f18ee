/*
 * Makes one ContentResolver.requestSync call for an account and authority, building the extras
 * bundle from the trigger that caused the sync. SyncScheduler.triggerSync creates it and hands it
 * to the background executor.
 */
package com.google.glass.sync;

import android.accounts.Account;
import android.content.ContentResolver;
import android.os.Bundle;

/**
 * Runnable that requests sync.
 */
final class SyncRequestRunnable implements Runnable {

  final SyncTrigger trigger;
  final String authority;
  final Account account;

  SyncRequestRunnable(SyncTrigger trigger, String authority, Account account) {
    this.trigger = trigger;
    this.authority = authority;
    this.account = account;
  }

  @Override
  public void run() {
    Bundle extras = new Bundle();
    if (trigger != null) {
      // MANUAL_SYNC and POWER_CONNECTED set force. A null trigger, and any trigger other than
      // these and GCM, sends empty extras.
      switch (trigger) {
        case MANUAL_SYNC:
        case POWER_CONNECTED:
          extras.putBoolean("force", true);
          break;
        case GCM:
          // Ignore the backoff unless the authority is mapped to true in ignoreBackoffMap.
          boolean ignoreBackoff = SyncScheduler.ignoreBackoffMap.containsKey(authority)
              ? !SyncScheduler.ignoreBackoffMap.get(authority).booleanValue()
              : true;
          if (ignoreBackoff) {
            extras.putBoolean("ignore_backoff", true);
          }
          break;
        default:
          break;
      }
    }
    SyncScheduler.logger.info("Requesting sync [authority=%s, syncSource=%s, extras=%s].",
        authority, trigger, extras);
    // This runs on the executor thread, so the request is made off the thread that called
    // triggerSync.
    ContentResolver.requestSync(account, authority, extras);
  }
}

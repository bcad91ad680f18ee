/*
 * Runnable that logs, then schedules periodic sync for the given account under the string
 * com.google.glass.savedaudio.
 */
package com.google.glass.voice;

import android.accounts.Account;

import com.google.glass.sync.SyncScheduler;

final class EnableSyncTask
  implements Runnable
{
  final VoiceApplication app;
  final Account account;

  EnableSyncTask(VoiceApplication app, Account account)
  {
    this.app = app;
    this.account = account;
  }

  public final void run() {
    VoiceApplication.LOG.verbose("Enabling sync.");
    SyncScheduler.schedulePeriodicSync(this.account, "com.google.glass.savedaudio");
  }
}

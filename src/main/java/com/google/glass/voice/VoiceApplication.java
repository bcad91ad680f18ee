/*
 * Sets up the application: after the base class initializes, it looks up the device account and
 * schedules an EnableSyncTask for it on the background executor. With no account it logs an error
 * and schedules nothing.
 */
package com.google.glass.voice;

import android.accounts.Account;

import com.google.glass.app.GlassApplication;
import com.google.glass.async.BackgroundExecutor;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.account.ServiceLocator;
import com.google.glass.checks.Preconditions;

public class VoiceApplication
  extends GlassApplication
{
  static final Logger LOG = LoggerFactory.getLogger();

  @Override
  protected final boolean isAudioSyncEnabled()
  {
    // Reports audio sync as enabled to the base class.
    return true;
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
    Account account = ServiceLocator.getInstance().get(this).getAccount();
    if (account == null)
    {
      LOG.error("No Google account available! Cannot configure saved audio sync.");
      return;
    }
    Preconditions.checkAccount(account);
    BackgroundExecutor.getExecutor().execute(new EnableSyncTask(this, account));
  }
}

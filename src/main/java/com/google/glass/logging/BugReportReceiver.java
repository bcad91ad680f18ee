/*
 * Handles a broadcast by opening the feedback flow with a bug report, and does nothing at all when
 * the environment is restricted. The FeedbackParams ask for a bug report, allow a voice note, set
 * recovery to SHOULD_CONTINUE and use the localized bug report description. They are launched
 * through the launcher from FeedbackLauncherProvider, which is given the shared SoundManager.
 */
package com.google.glass.logging;

import android.content.Context;
import android.content.Intent;

import com.google.glass.env.Environment;
import com.google.glass.feedback.FeedbackLauncherProvider;
import com.google.glass.feedback.FeedbackParams;
import com.google.glass.feedback.RecoveryAction;
import com.google.glass.sound.SoundManager;
import com.google.glass.sound.SoundManagerProvider;
import com.google.glass.util.TimedBroadcastReceiver;

/**
 * Broadcast receiver initiating bug reports.
 */
public final class BugReportReceiver extends TimedBroadcastReceiver {
  @Override
  public final void handleReceive(Context context, Intent intent) {
    if (!Environment.isRestricted()) {
      SoundManager soundManager = (SoundManager) SoundManagerProvider.getInstance().get();
      FeedbackLauncherProvider.getInstance()
          .getLauncher(soundManager)
          .launch(
              context,
              FeedbackParams.builder()
                  .setShouldBugReport(true)
                  .setRecoveryAction(RecoveryAction.SHOULD_CONTINUE)
                  .setAllowVoiceNote()
                  .setDescription(context.getString(StringIds.bug_report_description))
                  .build());
      // Aborting keeps lower-priority receivers of an ordered broadcast from handling it too.
      // abortBroadcast only applies to ordered broadcasts, hence the check.
      if (isOrderedBroadcast()) {
        abortBroadcast();
      }
    }
  }
}

package com.google.glass.logging;

import android.content.Context;

import com.google.glass.feedback.FeedbackLauncherProvider;
import com.google.glass.feedback.FeedbackParams;
import com.google.glass.feedback.RecoveryAction;
import com.google.glass.sound.SoundManager;
import com.google.glass.sound.SoundManagerProvider;

/**
 * Errors that the system logs show by a line holding the error's signature.
 */
enum KnownError {
  /** The kernel killed a process to free memory. */
  OUT_OF_MEMORY("Out of memory: Kill process", "Kernel out of memory kill"),
  /** An app crashed. */
  APP_CRASH("FATAL EXCEPTION", "App crash"),
  /** An app did not respond. */
  APP_NOT_RESPONDING("ANR in ", "App not responding"),
  /** The system server's watchdog killed it. */
  SYSTEM_WATCHDOG("WATCHDOG KILLING SYSTEM PROCESS", "System server watchdog");

  final String signature;
  final String errorName;

  private KnownError(String signature, String errorName) {
    this.signature = signature;
    this.errorName = errorName;
  }

  /** Starts a bug report of the error, titled with its name. */
  static void report(Context context, KnownError error) {
    LoggerFactory.getLogger("KnownError").w("Known error observed [name=%s].", error.errorName);
    FeedbackLauncherProvider.getInstance()
        .getLauncher((SoundManager) SoundManagerProvider.getInstance().get())
        .launch(context, FeedbackParams.builder()
            .setTitle(error.errorName)
            .setShouldBugReport(true)
            .setRecoveryAction(RecoveryAction.SHOULD_CONTINUE)
            .build());
  }
}

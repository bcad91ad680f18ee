/*
 * Fills feedbackRequest with collected data and then passes it with the user's text to
 * feedbackReport. When logs are included it gathers boot reason properties, memory stats and the
 * logcat stream with each line scrubbed, and hands the combined text to feedbackRequest. It then
 * adds the account name when allowed and the session id unless the build omits it. Each collection
 * step catches its own IOException, so a failure in one step leaves the others' output in place.
 */
package com.google.glass.logging;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.google.glass.account.ServiceLocator;
import com.google.glass.io.Closeables;
import com.google.glass.time.Stopwatch;
import com.google.glass.userevent.UserEventPreferences;
import com.google.glass.util.BuildInfo;
import com.google.glass.util.ProcessOutputs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

final class SendFeedbackTask implements Runnable {
  final UserFeedbackActivity activity;
  final AccountManager accountManager;
  final com.google.userfeedback.android.api.aj feedbackRequest;
  final com.google.userfeedback.android.api.m feedbackReport;

  SendFeedbackTask(UserFeedbackActivity activity,
      AccountManager accountManager, com.google.userfeedback.android.api.aj feedbackRequest,
      com.google.userfeedback.android.api.m feedbackReport) {
    this.activity = activity;
    this.accountManager = accountManager;
    this.feedbackRequest = feedbackRequest;
    this.feedbackReport = feedbackReport;
  }

  @Override
  public void run() {
    if (activity.includeLogs) {
      Stopwatch stopwatch = new Stopwatch().start();

      StringBuilder bldr = new StringBuilder();

      try {
        // Only getprop lines containing bootreason are kept, each preceded by a newline; a null or
        // empty result adds nothing.
        StringBuilder[] output = ProcessOutputs.executeAndCollect(new String[] {"getprop"});
        if (output != null && output.length > 0) {
          String[] lines = output[0].toString().split("\n");
          for (String line : lines) {
            if (line.contains("bootreason")) {
              bldr.append('\n');
              bldr.append(line);
            }
          }
        }
      } catch (IOException e) {
        activity.logger.v(e, "Error getting reboot reasons.");
      }

      try {
        StringBuilder[] output =
            ProcessOutputs.executeAndCollect(new String[] {"dumpsys", "meminfo"});
        // The whole first output of dumpsys meminfo is appended after a newline; a null or empty
        // result leaves it out.
        if (output != null && output.length > 0) {
          bldr.append('\n');
          bldr.append(output[0]);
        }
      } catch (IOException e) {
        activity.logger.v(e, "Error getting memory stats.");
      }

      InputStream logStream = null;
      try {
        logStream = ProcessOutputs.getLogcatStream();
        if (logStream != null) {
          InputStreamReader inputReader = new InputStreamReader(logStream);
          BufferedReader bufferedReader = new BufferedReader(inputReader);

          // Logcat lines end with the platform line separator, while the sections before them are
          // separated by a plain newline.
          String lineSep = System.getProperty("line.separator");
          bldr.append('\n');
          // Reads until the logcat stream ends; each line is scrubbed using the account manager
          // and the includeAccount flag before it is appended.
          for (String line; (line = bufferedReader.readLine()) != null;) {
            bldr.append(UserFeedbackActivity.scrubSensitiveData(line, accountManager,
                activity.includeAccount));
            bldr.append(lineSep);
          }
        }
      } catch (IOException e) {
        activity.logger.v(e, "Error while filtering logcat.");
      } finally {
        // Closes the stream on every path, including when it never opened or reading failed.
        Closeables.closeAndLog("logcat stdout", logStream, activity.logger);
      }

      String logs = bldr.toString();
      // The same text goes to feedbackRequest twice: once with the name bugreport and type
      // text/plain, and once through the single-argument call.
      feedbackRequest.a("bugreport", "text/plain", logs);
      feedbackRequest.a(logs);

      stopwatch.stop();
      activity.logger.d("Capturing logs took %dms", stopwatch.getElapsedMillis());
    }

    if (activity.includeAccount) {
      Account account = ServiceLocator.getInstance().get(activity).getAccount();

      // When no account is found, no account name is set.
      if (account != null) {
        feedbackRequest.b(account.name);
      }
    }

    if (!BuildInfo.omitsSessionId()) {
      UserEventPreferences preferences =
          new UserEventPreferences(activity.getApplicationContext());
      String sessionId = preferences.getSession();
      // The session id is passed under the name sessionId with type text/plain.
      feedbackRequest.a("sessionId", "text/plain", sessionId);
    }

    // Runs last, after all data has been set on feedbackRequest, and runs even when logs and
    // account are both excluded.
    feedbackReport.a(feedbackRequest, activity.feedbackText);

    activity.logger.d("Feedback sent");
  }
}

/*
 * Stand-in for the Google Feedback client library's report sender (obfuscated as m), which is a
 * closed library of the maker and not part of this program; the real one sends the report to
 * Google. This one keeps the report as a text file in the app's files ("feedback/").
 */
package com.google.userfeedback.android.api;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class m {
  private static final String TAG = "Feedback";

  /** Sends the report with the user's description. */
  public void a(aj report, String description) {
    File dir = new File(report.context.getFilesDir(), "feedback");
    dir.mkdirs();
    File file = new File(dir, "report-" + System.currentTimeMillis() + ".txt");
    try (Writer out = new FileWriter(file)) {
      out.write("type: " + report.reportType + "\ndescription: " + description
          + "\naccount: " + report.accountName + "\n");
      for (String[] attachment : report.attachments) {
        out.write("\n[" + attachment[0] + ", " + attachment[1] + "]\n" + attachment[2] + "\n");
      }
      if (report.systemLog != null) {
        out.write("\n[system log]\n" + report.systemLog + "\n");
      }
    } catch (IOException e) {
      Log.e(TAG, "Failed to keep the report.", e);
    }
  }
}

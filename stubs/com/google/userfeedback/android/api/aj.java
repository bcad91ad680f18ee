/*
 * Stand-in for the Google Feedback client library's report data (obfuscated as aj), which is a
 * closed library of the maker and not part of this program. It collects what a report carries:
 * its type, the system log, the account and named attachments.
 */
package com.google.userfeedback.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class aj {
  final Context context;
  final String reportType;
  final List<String[]> attachments = new ArrayList<>();
  String systemLog;
  String accountName;

  public aj(Context context, String reportType) {
    this.context = context;
    this.reportType = reportType;
  }

  /** Attaches data under a name, with its MIME type. */
  public void a(String name, String mimeType, String data) {
    attachments.add(new String[] {name, mimeType, data});
  }

  /** The system log that goes with the report. */
  public void a(String log) {
    systemLog = log;
  }

  /** The account of the user who reports. */
  public void b(String account) {
    accountName = account;
  }
}

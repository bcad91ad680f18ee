package com.google.glass.logging;

/** String resource ids of the feedback screens and services. */
final class StringIds {
  static final int bug_report_description = R.string.bug_report_description;
  static final int eng_feedback_title = R.string.eng_feedback_title;
  static final int voice_note = R.string.voice_note;

  private StringIds() {}
}

package com.google.glass.logging;

/** Layout resource ids of the feedback screens and services. */
final class LayoutIds {
  static final int eng_feedback_activity = R.layout.eng_feedback_activity;

  private LayoutIds() {}
}

package com.google.glass.logging;

/** Drawable resource ids of the feedback screens and services. */
final class DrawableIds {
  static final int eng_feedback_icon = R.drawable.eng_feedback_icon;
  static final int notification_icon = R.drawable.notification_icon;

  private DrawableIds() {}
}

package com.google.glass.logging;

/**
 * State of one feedback session.
 */
enum FeedbackState {
  /**
   * Once the state is SENT, ConfirmationCallback sends no further report.
   */
  ANNOTATE,

  REVIEW,

  CONFIRM,

  /**
   * The report has been sent.
   */
  SENT
}

package com.google.glass.logging;

/**
 * Asks to confirm the feedback once the review's slider has run out.
 */
final class SliderCompleteListener implements Runnable {
  private final UserFeedbackActivity activity;

  SliderCompleteListener(UserFeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    UserFeedbackActivity.showConfirmation(activity);
  }
}

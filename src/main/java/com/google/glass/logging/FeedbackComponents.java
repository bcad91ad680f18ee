package com.google.glass.logging;

/**
 * Holds the parts of the engineers' feedback flow.
 */
final class FeedbackComponents {
  private static final FeedbackComponents instance = new FeedbackComponents();

  private final FeedbackGenerator feedbackGenerator = new FeedbackGenerator();

  private FeedbackComponents() {}

  static FeedbackComponents getInstance() {
    return instance;
  }

  FeedbackGenerator getFeedbackGenerator() {
    return feedbackGenerator;
  }
}

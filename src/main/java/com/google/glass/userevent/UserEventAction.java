package com.google.glass.userevent;

/**
 * The user's actions that are logged as user events. Each has the code that the logged event
 * carries; the codes are apart from those of {@link UserEventType}.
 */
public enum UserEventAction {
  /** The battery's state, logged when the user event service starts. */
  BATTERY_STATE(101),
  /** A bug report was filed. */
  BUG_REPORT(102),
  /** The user started giving feedback. */
  USER_FEEDBACK_STARTED(103),
  /** The user spoke the feedback. */
  USER_FEEDBACK_ANNOTATED(104);

  public final int code;

  private UserEventAction(int code) {
    this.code = code;
  }
}

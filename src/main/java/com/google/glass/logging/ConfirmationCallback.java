/*
 * Reacts to the user's answer in the feedback confirmation dialog. On confirm it plays a tap sound
 * and, unless the activity's state is already SENT, sets SENT, logs the feedback-sent user event
 * and passes feedbackReport, feedbackRequest (built with the activity and an action string) and
 * the account manager to sendFeedback, then calls finishAfterSend. Cancel only logs.
 */
package com.google.glass.logging;

import android.accounts.AccountManager;

import com.google.glass.sound.SoundType;
import com.google.glass.userevent.UserEventType;
import com.google.glass.widget.ConfirmationListener;

/**
 * Callback implementation for confirmation dialog in {@link UserFeedbackActivity}.
 */
final class ConfirmationCallback extends ConfirmationListener {
  final UserFeedbackActivity activity;

  ConfirmationCallback(UserFeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    activity.logger.d("Confirmation done");

    UserFeedbackActivity.getSoundManager().play(SoundType.TAP);

    // Setting SENT before sending means repeated confirms in one session send only one report.
    if (!FeedbackState.SENT.equals(activity.state)) {
      activity.state = FeedbackState.SENT;
      activity.userEvents.log(UserEventType.USER_FEEDBACK_SENT);

      com.google.userfeedback.android.api.m feedbackReport =
          new com.google.userfeedback.android.api.m();
      com.google.userfeedback.android.api.aj feedbackRequest =
          new com.google.userfeedback.android.api.aj(activity,
              "com.google.glass.logging.USER_INITIATED_FEEDBACK_REPORT");
      AccountManager accountManager =
          AccountManager.get(activity);

      activity.sendFeedback(feedbackReport, feedbackRequest, accountManager);
      UserFeedbackActivity.finishAfterSend(activity);
    }
  }

  @Override
  public void onCancel() {
    activity.logger.d("Confirmation cancelled");
  }
}

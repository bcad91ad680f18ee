package com.google.glass.feedback;

import android.content.Context;
import android.content.Intent;

import com.google.common.base.Preconditions;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.sound.SoundManager;
import com.google.glass.sound.SoundType;
import com.google.glass.time.TimeProvider;
import com.google.glass.util.ActivityStarter;
import com.google.glass.util.BuildInfo;
import com.google.glass.util.ScreenshotHelper;
import com.google.glass.util.TimestampFormatter;

/**
 * Launches {@link com.google.glass.logging.EngFeedbackActivity}.
 */
public final class FeedbackLauncher {
  private static final Logger logger = LoggerFactory.getLogger();

  private final SoundManager soundManager;

  public FeedbackLauncher(SoundManager soundManager) {
    this.soundManager = Preconditions.checkNotNull(soundManager, "null soundManager");
  }

  /**
   * Returns the current time formatted as a timestamp for bugs.
   */
  public static String getTimestamp() {
    return TimestampFormatter.formatTimestamp(
        TimeProvider.getInstance().getClock().getNowMillis());
  }

  /**
   * Launches the feedback activity.
   *
   * @param context current activity
   * @param params FeedbackActivity parameters
   */
  public final void launch(Context context, FeedbackParams params) {
    // User builds never show the feedback screen; only the recovery action runs. build()
    // guarantees that action is set.
    if (BuildInfo.isUserBuild()) {
      logger.log("This is a user build, not showing feedback, handling %s triggered by %s",
          params.getRecoveryAction(), params.getTitle());
      RecoveryActionHandler.handle(context, params.getRecoveryAction());
    } else {
      soundManager.play(SoundType.SUCCESS);
      // use timestamp as bug id
      String id = getTimestamp();
      // Keeps any path the caller put in params when no screenshot is requested.
      String screenshotFilePath = params.getScreenshotFilePath();
      if (params.getShouldScreenshot()) {
        // if requested, capture a screenshot to the screenshot file path
        screenshotFilePath = ScreenshotHelper.captureScreenshot(context, id);
      }

      ActivityStarter starter = ActivityStarter.getInstance();
      FeedbackParams updatedParams = params.toBuilder()
          .setBugId(id)
          .setScreenshotFilePath(screenshotFilePath)
          .build();
      // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
      Intent feedbackIntent = new Intent()
          .setClassName(context, "com.google.glass.logging.EngFeedbackActivity")
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          .putExtra("feedback_params", updatedParams);
      starter.startActivity(context, feedbackIntent);
    }
  }
}

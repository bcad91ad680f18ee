package com.google.glass.feedback;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * See {@link FeedbackParams} for information about these parameters.
 */
public final class FeedbackParamsBuilder {
  /**
   * Package-visible so FeedbackParams and toBuilder can copy fields directly.
   */
  ImmutableList<String> additionalFiles;
  boolean allowVoiceNote;
  String bugId;
  String description;
  RecoveryAction recoveryAction;
  String screenshotFilePath;
  boolean shouldBugReport;
  boolean shouldScreenshot;
  String title;
  String voiceNote;

  /**
   * Build a FeedbackParams.
   */
  public final FeedbackParams build() {
    // Fails fast: on a user build this action is the only thing launch performs, so it cannot be
    // left unset.
    Preconditions.checkNotNull(recoveryAction, "A recovery action must be set.");
    // A missing file list becomes empty, so getAdditionalFiles never returns null and
    // writeStringList always gets a list. The builder keeps the empty list for later builds.
    if (additionalFiles == null) {
      additionalFiles = ImmutableList.of();
    }
    return new FeedbackParams(this, (byte) 0);
  }

  /**
   * Set the {@link RecoveryAction}, which is required.
   */
  public final FeedbackParamsBuilder setRecoveryAction(RecoveryAction recoveryAction) {
    this.recoveryAction = recoveryAction;
    return this;
  }

  /**
   * Specify an ID for the feedback.
   */
  public final FeedbackParamsBuilder setBugId(String bugId) {
    this.bugId = bugId;
    return this;
  }

  /**
   * Sets whether a bug report should be generated from this feedback.
   */
  public final FeedbackParamsBuilder setShouldBugReport(boolean shouldBugReport) {
    this.shouldBugReport = shouldBugReport;
    return this;
  }

  /**
   * Sets that this feedback activity should allow additional information in the form of a voice
   * note.
   */
  public final FeedbackParamsBuilder setAllowVoiceNote() {
    // There is no way to set this back to false, and a builder from toBuilder keeps an earlier
    // true.
    this.allowVoiceNote = true;
    return this;
  }

  /**
   * Sets a description of the feedback.
   */
  public final FeedbackParamsBuilder setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * Sets whether the feedback activity should make a screenshot.
   */
  public final FeedbackParamsBuilder setShouldScreenshot(boolean shouldScreenshot) {
    this.shouldScreenshot = shouldScreenshot;
    return this;
  }

  /**
   * Sets the full path of a screenshot file to attach to the feedback.
   */
  public final FeedbackParamsBuilder setScreenshotFilePath(String screenshotFilePath) {
    this.screenshotFilePath = screenshotFilePath;
    return this;
  }

  /**
   * Sets the note the user spoke for the feedback.
   */
  public final FeedbackParamsBuilder setVoiceNote(String voiceNote) {
    this.voiceNote = voiceNote;
    return this;
  }

  /**
   * Sets a title for the feedback.
   */
  public final FeedbackParamsBuilder setTitle(String title) {
    this.title = title;
    return this;
  }
}

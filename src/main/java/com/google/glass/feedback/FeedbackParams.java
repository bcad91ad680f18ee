package com.google.glass.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.glass.util.ParcelUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Parameters to send to the feedback screen.
 * <ul>
 * <li/>recoveryAction - where to redirect during a user build.
 * <li/>bugId - use {@link FeedbackLauncher#getTimestamp} to set this.
 * <li/>shouldBugReport - default false - whether to generate a bug report.
 * <li/>allowVoiceNote - default false - whether to allow the user to record a voice note, if
 *     they're going to file a bug anyway.
 * <li/>shouldScreenshot - default false - whether this app should take a screenshot for
 *     attaching to a bug.
 * <li/>screenshotFilePath - optional - this app should have saved a screenshot here.
 * <li/>title - a title for the bug to be filed
 * <li/>description - a description of the bug, and any other useful information
 * <li/>voiceNote - optional - the note the user spoke for the bug
 * </ul>
 */
public class FeedbackParams implements Parcelable {
  /**
   * Rebuilds instances from the layout writeToParcel produces.
   */
  public static final Parcelable.Creator<FeedbackParams> CREATOR = new FeedbackParamsCreator();

  private final ImmutableList<String> additionalFiles;
  private final boolean allowVoiceNote;
  private final String bugId;
  private final String description;
  private final RecoveryAction recoveryAction;
  private final String screenshotFilePath;
  private final boolean shouldBugReport;
  private final boolean shouldScreenshot;
  private final String title;
  private final String voiceNote;

  private FeedbackParams(FeedbackParamsBuilder builder) {
    this.additionalFiles = builder.additionalFiles;
    this.allowVoiceNote = builder.allowVoiceNote;
    this.bugId = builder.bugId;
    this.description = builder.description;
    this.recoveryAction = builder.recoveryAction;
    this.screenshotFilePath = builder.screenshotFilePath;
    this.shouldBugReport = builder.shouldBugReport;
    this.shouldScreenshot = builder.shouldScreenshot;
    this.title = builder.title;
    this.voiceNote = builder.voiceNote;
  }

  /**
   * Lets FeedbackParamsBuilder reach the private constructor; the byte is ignored. Fields are
   * taken as is, so build() must first replace a null file list and check the recovery action.
   */
  FeedbackParams(FeedbackParamsBuilder builder, byte unused) {
    this(builder);
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them. Changing one order without the
   * other misreads every later field.
   */
  private FeedbackParams(Parcel parcel) {
    ArrayList<String> tempList = new ArrayList<String>();
    parcel.readStringList(tempList);
    // Copied into an immutable list so later changes to the scratch list cannot reach this object.
    // A null entry would make copyOf throw.
    this.additionalFiles = ImmutableList.copyOf(tempList);
    this.allowVoiceNote = ParcelUtils.readBoolean(parcel);
    this.bugId = ParcelUtils.readString(parcel);
    this.description = ParcelUtils.readString(parcel);
    // A null recovery action reads back as null. build() never allows null, but a parcel from
    // elsewhere is not checked here.
    this.recoveryAction = (RecoveryAction) parcel.readSerializable();
    this.screenshotFilePath = ParcelUtils.readString(parcel);
    this.shouldBugReport = ParcelUtils.readBoolean(parcel);
    this.shouldScreenshot = ParcelUtils.readBoolean(parcel);
    this.title = ParcelUtils.readString(parcel);
    this.voiceNote = ParcelUtils.readString(parcel);
  }

  /**
   * Lets FeedbackParamsCreator reach the private parcel constructor; the byte is ignored.
   */
  FeedbackParams(Parcel parcel, byte unused) {
    this(parcel);
  }

  /**
   * Get a builder for FeedbackActivity parameters bundle.
   */
  public static FeedbackParamsBuilder builder() {
    return new FeedbackParamsBuilder();
  }

  /**
   * Get any additional files that should be attached to the bug report.
   */
  public final ImmutableList<String> getAdditionalFiles() {
    return additionalFiles;
  }

  /**
   * Get if the user should be able to record a voice note.
   */
  public final boolean getAllowVoiceNote() {
    return allowVoiceNote;
  }

  /**
   * Get an ID for the bug report. This should match the screenshot and any additional files, if
   * you are creating them.
   */
  public final String getBugId() {
    return bugId;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  /**
   * Get a description of the bug to be filed.
   */
  public final String getDescription() {
    return description;
  }

  @Override
  public boolean equals(Object that) {
    if ((that == null) || !(that instanceof FeedbackParams)) {
      return false;
    }
    FeedbackParams other = (FeedbackParams) that;
    // Covers the same ten fields as hashCode, so equal objects hash equally. Add a new field to
    // both methods.
    return Objects.equal(this.additionalFiles, other.additionalFiles)
        && (this.allowVoiceNote == other.allowVoiceNote)
        && Objects.equal(this.bugId, other.bugId)
        && Objects.equal(this.description, other.description)
        && Objects.equal(this.recoveryAction, other.recoveryAction)
        && Objects.equal(this.screenshotFilePath, other.screenshotFilePath)
        && (this.shouldBugReport == other.shouldBugReport)
        && (this.shouldScreenshot == other.shouldScreenshot)
        && Objects.equal(this.title, other.title)
        && Objects.equal(this.voiceNote, other.voiceNote);
  }

  /**
   * Get the RecoveryAction that was previously specified in
   * {@link FeedbackParamsBuilder#setRecoveryAction}.
   */
  public final RecoveryAction getRecoveryAction() {
    return recoveryAction;
  }

  /**
   * Get the screenshot file path, which may be provided or automatically generated if
   * {@link FeedbackParamsBuilder#setShouldScreenshot} was called.
   */
  public final String getScreenshotFilePath() {
    return screenshotFilePath;
  }

  /**
   * Get if the FeedbackActivity should attempt to file a bug report.
   */
  public final boolean getShouldBugReport() {
    return shouldBugReport;
  }

  /**
   * Get if the FeedbackActivity should attempt to take a screenshot.
   */
  public final boolean getShouldScreenshot() {
    return shouldScreenshot;
  }

  /**
   * Get the note the user spoke for the feedback; null when there is none.
   */
  public final String getVoiceNote() {
    return voiceNote;
  }

  /**
   * Get a title for the feedback, which serves as a brief description of the bug to be filed.
   */
  public final String getTitle() {
    return title;
  }

  @Override
  public int hashCode() {
    // The booleans are boxed into the array. Keep this field list in step with equals.
    return Arrays.hashCode(new Object[] {additionalFiles, allowVoiceNote, bugId, description,
        recoveryAction, screenshotFilePath, shouldBugReport, shouldScreenshot, title, voiceNote});
  }

  /**
   * Create a builder that further modifies this FeedbackParams.
   */
  public final FeedbackParamsBuilder toBuilder() {
    // Copies every field, so building without changes gives an equal object. The immutable file
    // list is shared, not copied.
    FeedbackParamsBuilder builder = new FeedbackParamsBuilder();
    builder.bugId = this.bugId;
    builder.title = this.title;
    builder.description = this.description;
    builder.screenshotFilePath = this.screenshotFilePath;
    builder.shouldBugReport = this.shouldBugReport;
    builder.additionalFiles = this.additionalFiles;
    builder.allowVoiceNote = this.allowVoiceNote;
    builder.recoveryAction = this.recoveryAction;
    builder.shouldScreenshot = this.shouldScreenshot;
    builder.voiceNote = this.voiceNote;
    return builder;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("additionalFiles", additionalFiles)
        .add("allowVoiceNote", allowVoiceNote)
        .add("bugId", bugId)
        .add("description", description)
        .add("recoveryAction", recoveryAction)
        .add("screenshotFilePath", screenshotFilePath)
        .add("shouldBugReport", shouldBugReport)
        .add("shouldScreenshot", shouldScreenshot)
        .add("title", title)
        .add("voiceNote", voiceNote)
        .toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // This write order is the parcel layout read by the Parcel constructor; keep both in the same
    // order.
    parcel.writeStringList(this.additionalFiles);
    ParcelUtils.writeBoolean(parcel, this.allowVoiceNote);
    ParcelUtils.writeString(parcel, this.bugId);
    ParcelUtils.writeString(parcel, this.description);
    parcel.writeSerializable(this.recoveryAction);
    ParcelUtils.writeString(parcel, this.screenshotFilePath);
    ParcelUtils.writeBoolean(parcel, this.shouldBugReport);
    ParcelUtils.writeBoolean(parcel, this.shouldScreenshot);
    ParcelUtils.writeString(parcel, this.title);
    ParcelUtils.writeString(parcel, this.voiceNote);
  }
}

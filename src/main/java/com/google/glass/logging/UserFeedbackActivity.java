/*
 * Runs a voice feedback flow. On resume with no text yet, it launches voice input, and a non-empty
 * result in onActivityResult moves it to review, where the transcript shows with a 6-second slider
 * and menu toggles for including logs and the account. A tap in confirm opens the send dialog; a
 * swipe in confirm goes back to review, and a swipe elsewhere resets and restarts voice input.
 * Package-visible fields and the static helpers taking the activity as a parameter can be reached
 * from the listener and task classes in this package. Sending runs SendFeedbackTask on a
 * background executor.
 */
package com.google.glass.logging;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.glass.account.ServiceLocator;
import com.google.glass.app.GlassActivity;
import com.google.glass.async.BackgroundExecutor;
import com.google.glass.input.SwipeDirection;
import com.google.glass.sound.SoundType;
import com.google.glass.timeline.TimelineStore;
import com.google.glass.timeline.TimelineStoreProvider;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventLogger;
import com.google.glass.userevent.UserEventLoggerFactory;
import com.google.glass.voice.VoiceInputHelper;
import com.google.glass.widget.BaseCardModel;
import com.google.glass.widget.DynamicSizeTextView;
import com.google.glass.widget.SliderView;
import com.google.glass.widget.TipsView;

/**
 * Activity to allow users to provide textual feedback.
 * <p>
 * The following states are tracked by the Activity:
 * <ul>
 * <li>ANNOTATE: The user is taken directly to voice input on launch.</li>
 * <li>REVIEW: The user sees the voiced transcription on the cards and can use a menu to change
 *     settings around what data is included in the feedback or finish the flow.</li>
 * <li>CONFIRM: The user is asked to confirm sending the feedback.</li>
 * </ul>
 */
public class UserFeedbackActivity extends GlassActivity {

  final Logger logger = LoggerFactory.getLogger(this);

  /**
   * All three are fetched from the same provider for this activity.
   */
  TimelineStore timelineService;
  TimelineStore timelineManager;
  TimelineStore timelineItemManager;
  UserEventLogger userEvents;

  LinearLayout actionsLayout;
  LinearLayout reviewLayout;
  private LinearLayout sliderContainer;
  private SliderView slider;
  DynamicSizeTextView summaryText;
  TipsView tipsView;

  private VoiceInputHelper voiceInput;

  /**
   * Whether to include logs in the feedback
   */
  boolean includeLogs = true;
  /**
   * Whether to include the user's account email in the feedback
   */
  boolean includeAccount = true;
  /**
   * The text transcribed from the user using the voice API
   */
  String feedbackText;
  /**
   * The raw data captured by the voice API
   */
  byte[] audioData;

  /**
   * The current display state of the feedback flow
   */
  FeedbackState state = FeedbackState.ANNOTATE;

  /**
   * Redacts potentially identifiable information from {@code data}.
   * <p>
   * Account names, MAC addresses and IP addresses are replaced with dummy values, as is the serial
   * number following {@code androidboot.serialno=}.
   *
   * @param data the data to scrub
   * @param accountManager used to help identify the user's email address
   * @param keepAccounts if set to {@code true} account names are left in place
   * @return the scrubbed data
   */
  static String scrubSensitiveData(
      String data, AccountManager accountManager, boolean keepAccounts) {
    if (!keepAccounts) {
      for (Account account : accountManager.getAccounts()) {
        data = data.replace(account.name, "XX@XX.com");
      }
    }
    // Six hex pairs joined by ':' or '-' are masked, e.g. "0a:1B:2c:3D:4e:5F" becomes
    // "XX:XX:XX:XX:XX:XX".
    data = data.replaceAll("([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})", "XX:XX:XX:XX:XX:XX");
    data = data.replaceAll("(?:\\d{1,3}\\.){3}\\d{1,3}", "00.00.00.00");
    if (data.contains("androidboot.serialno=")) {
      // 21 is the length of "androidboot.serialno=", so the index lands on the first serial
      // character, and exactly 16 characters are taken as the serial. At least 16 characters must
      // follow the key.
      int serialNumberIndex = data.indexOf("androidboot.serialno=") + 21;
      String currentSerialNumber = data.substring(serialNumberIndex, serialNumberIndex + 16);
      // Every occurrence of that 16-character text is replaced, not only the one after the key.
      data = data.replace(currentSerialNumber, "FFFFFFFFFFFFFFFF");
    }

    return data;
  }

  static void showConfirmation(UserFeedbackActivity activity) {
    // Entering CONFIRM changes onTap to show the send dialog, makes onSwipe return to review, and
    // makes onCreateOptionsMenu return false.
    activity.state = FeedbackState.CONFIRM;
    activity.summaryText.setText(R.string.feedback_confirm_summary);
    activity.tipsView.setText(R.string.feedback_confirm_tip);
    activity.actionsLayout.setVisibility(View.GONE);
    activity.reviewLayout.setVisibility(View.GONE);
    activity.hideSlider();
  }

  static void createTimelineItem(UserFeedbackActivity activity) {
    activity.logger.i("Creating timeline item");
    // HomeReturnTask runs on the shared background executor, not on the UI thread.
    BackgroundExecutor.getExecutor().execute(new HomeReturnTask(activity));
  }

  /** Fades the screen out once the feedback is sent; the end of the fade finishes the flow. */
  static void finishAfterSend(UserFeedbackActivity activity) {
    // A 500 ms fade to fully transparent; ExitAnimatorListener receives the animation events.
    activity.getView().animate().alpha(0f).setDuration(500)
        .setListener(new ExitAnimatorListener(activity));
  }

  /** Puts the feedback on the timeline and returns home. */
  static void finishAfterAnimation(UserFeedbackActivity activity) {
    createTimelineItem(activity);
  }

  private void showSlider() {
    // Any existing slider is removed first, so the container holds at most one slider.
    hideSlider();
    slider = new SliderView(this);
    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    sliderContainer.addView(slider, layoutParams);
    // Runs a 6000 ms countdown; SliderCompleteListener is notified when it completes.
    slider.startProgress(6000L, new SliderCompleteListener(this));
  }

  void hideSlider() {
    if (slider != null) {
      slider.stopProgress();
      sliderContainer.removeView(slider);
      // Clearing the field records that no slider is shown; onSwipe and onPrepareOptionsMenu test
      // it for null.
      slider = null;
    }
  }

  private void showReview() {
    state = FeedbackState.REVIEW;
    summaryText.setText(feedbackText);
    tipsView.setText(R.string.feedback_review_tip);
    actionsLayout.setVisibility(View.VISIBLE);
    reviewLayout.setVisibility(View.VISIBLE);
    // Each entry into review, including a return from confirm, starts a fresh 6-second slider.
    showSlider();
  }

  private void startVoiceAnnotation() {
    logger.i("startVoiceAnnotation");
    // onActivityResult handles request code 1 as the voice result.
    voiceInput.startVoiceInput(getString(R.string.feedback_voice_prompt),
        getString(R.string.feedback_voice_hint));
  }

  private void updateToggles() {
    // logs toggle
    if (includeLogs) {
      ((ImageView) findViewById(R.id.logs_icon)).setImageResource(R.drawable.ic_included);
      TextView logToggle = (TextView) findViewById(R.id.logs_label);
      logToggle.setTextColor(getResources().getColor(android.R.color.white));
      logToggle.setText(R.string.logs_included);
    } else {
      ((ImageView) findViewById(R.id.logs_icon)).setImageResource(R.drawable.ic_excluded);
      TextView logToggle = (TextView) findViewById(R.id.logs_label);
      logToggle.setTextColor(getResources().getColor(R.color.disabled_text));
      logToggle.setText(R.string.logs_excluded);
    }

    // Account email toggle
    Account account = ServiceLocator.getInstance().get(this).getAccount();
    if (includeAccount && account != null) {
      ((ImageView) findViewById(R.id.account_icon)).setImageResource(R.drawable.ic_included);
      TextView accountEmailLabel = (TextView) findViewById(R.id.account_label);
      accountEmailLabel.setTextColor(getResources().getColor(android.R.color.white));
      accountEmailLabel.setText(getString(R.string.account_included, account.name));
    } else {
      ((ImageView) findViewById(R.id.account_icon)).setImageResource(R.drawable.ic_excluded);
      TextView accountEmailLabel = (TextView) findViewById(R.id.account_label);
      accountEmailLabel.setTextColor(getResources().getColor(R.color.disabled_text));
      accountEmailLabel.setText(R.string.account_excluded);
    }
  }

  @Override
  protected void onCreateInternal(Bundle savedInstanceState) {
    super.onCreateInternal(savedInstanceState);
    logger.i("onCreate");
    sliderContainer = (LinearLayout) findViewById(R.id.slider_container);
    summaryText = (DynamicSizeTextView) findViewById(R.id.summary_text);
    tipsView = (TipsView) findViewById(R.id.tips_view);
    actionsLayout = (LinearLayout) findViewById(R.id.actions_layout);
    reviewLayout = (LinearLayout) findViewById(R.id.review_layout);

    timelineService = TimelineStoreProvider.getInstance().getStore(this);
    timelineManager = TimelineStoreProvider.getInstance().getStore(this);
    timelineItemManager = TimelineStoreProvider.getInstance().getStore(this);
    userEvents = UserEventLoggerFactory.getInstance().getLogger(this);

    voiceInput = new VoiceInputHelper(this);
    // Logs the start event once per activity creation.
    userEvents.log(UserEventAction.USER_FEEDBACK_STARTED);
  }

  void sendFeedback(
      com.google.userfeedback.android.api.m report,
      com.google.userfeedback.android.api.aj appSpecificData,
      AccountManager accountManager) {
    logger.i("Sending feedback");
    // SendFeedbackTask runs on the shared background executor, so this call returns at once.
    BackgroundExecutor.getExecutor().execute(new SendFeedbackTask(
        this, accountManager, appSpecificData, report));
  }

  /**
   * Returns from the confirmation to the review, otherwise restarts the voice annotation.
   */
  @Override
  public boolean onSwipe(SwipeDirection side) {
    // In CONFIRM a swipe returns to review with a new slider; in any other state it stops the
    // slider, clears the text and restarts voice input.
    if (FeedbackState.CONFIRM.equals(state)) {
      getSoundManager().play(SoundType.DISMISS);
      showReview();
    } else {
      getSoundManager().play(SoundType.DISMISS);
      if (slider != null) {
        slider.stopProgress();
      }
      state = FeedbackState.ANNOTATE;
      feedbackText = null;
      // A restart leaves the account excluded and logs included, while the field defaults include
      // both.
      includeAccount = false;
      includeLogs = true;
      startVoiceAnnotation();
    }
    // The swipe is consumed in every state.
    return true;
  }

  @Override
  public boolean onTap() {
    boolean handled = false;
    if (FeedbackState.CONFIRM.equals(state)) {
      // ConfirmationCallback receives the dialog's result.
      showMessage(new BaseCardModel(this, getSoundManager())
      .setMessage(getString(R.string.feedback_dialog_message))
      .setMessageIcon(R.drawable.ic_feedback_sending)
      .setConfirmText(getString(R.string.feedback_dialog_confirm))
      .setConfirmIcon(R.drawable.ic_included)
      .setSound(SoundType.SUCCESS)
      .setCallback(new ConfirmationCallback(this))
      .build());
      handled = true;

    } else {
      // Other states defer to the tap handling of GlassActivity.
      handled = super.onTap();
    }
    return handled;
  }

  @Override
  protected void onResumeInternal() {
    logger.i("onResume isConfirming, state: %s", state.name());
    // Voice input starts on every resume until text has been recognized; onSwipe clears the text,
    // so a later resume asks again.
    if (feedbackText == null) {
      startVoiceAnnotation();
    }
    super.onResumeInternal();
  }

  @Override
  protected int getContentViewLayoutId() {
    return R.layout.user_feedback;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    logger.i("onActivityResult");
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1, the voice result, is handled.
    if (1 == requestCode) {

      userEvents.log(UserEventAction.USER_FEEDBACK_ANNOTATED);
      feedbackText = VoiceInputHelper.getRecognizedText(resultCode, data);
      logger.i("onActivityResult feedbackText" + feedbackText);
      // Missing or empty text ends the activity; otherwise review is shown and the toggle labels
      // are drawn from the current flags.
      if (!TextUtils.isEmpty(feedbackText)) {
        getView().requestFocus();
        showReview();
        updateToggles();
        // Audio is kept only when text was recognized.
        audioData = VoiceInputHelper.getAudioData(resultCode, data);
      } else {
        finish();
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    boolean handled = false;
    // No menu before text exists or while confirming; returning false suppresses it.
    if (!TextUtils.isEmpty(feedbackText) && !FeedbackState.CONFIRM.equals(state)) {
      getMenuInflater().inflate(R.menu.user_feedback, menu);
      handled = true;
    }
    return handled;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled = true;
    int itemId = item.getItemId();
    // Each toggle flips its flag and redraws the labels; the menu titles follow on the next
    // onPrepareOptionsMenu.
    if (itemId == R.id.toggle_account) {
      includeAccount = !includeAccount;
      updateToggles();
    } else if (itemId == R.id.toggle_logs) {
      includeLogs = !includeLogs;
      updateToggles();
    } else {
      handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  @Override
  public void onOptionsMenuClosed(Menu menu) {
    // Closing the menu replaces the paused slider with a new, full 6-second one.
    showSlider();
    super.onOptionsMenuClosed(menu);
  }

  /*
   * @see android.app.Activity#onPrepareOptionsMenu(android.view.Menu)
   */
  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Pauses and hides the slider while the menu is open; onOptionsMenuClosed replaces it.
    if (slider != null) {
      slider.stopProgress();
      slider.setVisibility(View.INVISIBLE);
    }

    MenuItem someMenuItem = menu.findItem(R.id.toggle_account);
    // Each title and icon names the action the item would take, e.g. while the account is included
    // the item offers to exclude it.
    someMenuItem.setTitle(includeAccount ? R.string.exclude_account : R.string.include_account);
    someMenuItem.setIcon(includeAccount ? R.drawable.ic_menu_remove : R.drawable.ic_menu_add);
    someMenuItem = menu.findItem(R.id.toggle_logs);
    someMenuItem.setTitle(includeLogs ? R.string.exclude_logs : R.string.include_logs);
    someMenuItem.setIcon(includeLogs ? R.drawable.ic_menu_remove : R.drawable.ic_menu_add);

    return super.onPrepareOptionsMenu(menu);
  }
}

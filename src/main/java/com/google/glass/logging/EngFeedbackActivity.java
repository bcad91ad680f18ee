/*
 * Shows a confirmation dialog offering to send feedback to engineers, then starts
 * EngFeedbackService with the FeedbackParams from the launching intent. handleCreate plays an
 * error sound and builds the dialog with EngFeedbackCallback as its listener, and it offers a
 * voice note as a secondary action when the params allow it. A voice input result that comes back
 * ends the flow with the recognized text. The flow can also end through finishFlow with no note.
 * Either way, finishWithFeedback sends the params and finishes the activity.
 */
package com.google.glass.logging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.glass.app.GlassActivity;
import com.google.glass.feedback.FeedbackParams;
import com.google.glass.sound.SoundType;
import com.google.glass.util.ServiceHelper;
import com.google.glass.voice.VoiceInputHelper;
import com.google.glass.widget.DialogBuilder;

/**
 * Activity with options to send a bug report to engineers.
 */
public class EngFeedbackActivity extends GlassActivity {

  private static final Logger logger = LoggerFactory.getLogger();
  /**
   * Created in handleCreate. onActivityResult relies on it to read the recognized text.
   */
  VoiceInputHelper voiceHelper;

  /** Lets EngFeedbackCallback finish the activity without a voice note. */
  static void finishFlow(EngFeedbackActivity activity) {
    activity.finishWithFeedback(null);
  }

  /**
   * A null voiceNote sends the params with no note. The activity finishes even when it has no
   * intent, and then no service is started.
   */
  private void finishWithFeedback(String voiceNote) {
    if (getIntent() == null) {
      logger.info("No intent.");
    } else {
      Context context = getApplicationContext();
      Intent feedbackIntent = new Intent(context, EngFeedbackService.class);
      // toBuilder copies every original field, so only the voice note changes. This requires the
      // intent to carry feedback_params.
      feedbackIntent.putExtra("feedback_params",
          ((FeedbackParams) getIntent().getParcelableExtra("feedback_params"))
              .toBuilder()
              .setVoiceNote(voiceNote)
              .build());

      ServiceHelper.getInstance().startService(context, feedbackIntent);
    }
    finish();
  }

  @Override
  protected final void handleCreate(Bundle savedInstanceState) {
    super.handleCreate(savedInstanceState);
    voiceHelper = new VoiceInputHelper(this);

    getSoundManager().play(SoundType.ERROR);

    // The intent must carry feedback_params, because params is dereferenced right below.
    FeedbackParams params = (FeedbackParams) getIntent().getParcelableExtra("feedback_params");

    DialogBuilder builder =
        new DialogBuilder(this, getSoundManager())
            .setConfirmation()
            .setIcon(DrawableIds.eng_feedback_icon)
            .setMessage(StringIds.eng_feedback_title)
            .setCancelable()
            .setModal()
            .setAllowSecondaryAction(params.getAllowVoiceNote())
            .setListener(new EngFeedbackCallback(this));

    if (params.getAllowVoiceNote()) {
        builder.setSecondaryActionText(StringIds.voice_note);
    }

    setDialog(builder.build());
  }

  @Override
  protected final int getLayoutId() {
    return LayoutIds.eng_feedback_activity;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // 10 is the request code of the voice input request.
    if (10 == requestCode) {
      // Results for other request codes go only to the superclass.
      finishWithFeedback(voiceHelper.getRecognizedText(resultCode, data));
    }
  }
}

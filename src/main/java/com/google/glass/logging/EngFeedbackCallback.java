/*
 * Handles a tap and the dialog outcome on the engineering feedback screen. A tap sets handled,
 * stops the voice helper, starts voice annotation for a result and plays a tap sound. Confirm and
 * cancel end the flow only when no tap was handled, so after a tap the flow carries on through the
 * activity's result.
 */
package com.google.glass.logging;

import com.google.glass.sound.SoundType;
import com.google.glass.util.ActivityStarter;
import com.google.glass.voice.VoiceAnnotationIntentBuilder;
import com.google.glass.widget.ConfirmationListener;

final class EngFeedbackCallback extends ConfirmationListener {
  boolean handled;
  final EngFeedbackActivity activity;

  EngFeedbackCallback(EngFeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTap() {
    handled = true;

    activity.voiceHelper.stop();
    // The voice note comes back to EngFeedbackActivity.onActivityResult as request code 10.
    ActivityStarter.getInstance().startActivityForResult(
        activity, new VoiceAnnotationIntentBuilder().build(), 10);

    EngFeedbackActivity.getSoundManager().play(SoundType.TAP);
    return true;
  }

  @Override
  public void onConfirm() {
    if (!handled) {
      EngFeedbackActivity.finishFlow(activity);
    }
  }

  @Override
  public void onCancel() {
    if (!handled) {
      EngFeedbackActivity.finishFlow(activity);
    }
  }
}

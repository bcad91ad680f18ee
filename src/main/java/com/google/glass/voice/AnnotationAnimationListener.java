/*
 * Reacts to the end of the annotation animation. When it ends normally and the activity is not
 * finishing, the stored message is submitted and success feedback plays. When it is cancelled, the
 * dismissal path below runs instead.
 */
package com.google.glass.voice;

import android.animation.Animator;
import android.app.Activity;

import com.google.glass.feedback.FeedbackEvent;
import com.google.glass.userevent.UserEventType;
import com.google.glass.util.SimpleAnimatorListener;

final class AnnotationAnimationListener extends SimpleAnimatorListener
{
  final VoiceAnnotationActivity activity;
  final String message;

  AnnotationAnimationListener(VoiceAnnotationActivity activity, String message)
  {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public final void onAnimationCancel(Animator animation)
  {
    // A cancel counts as a dismissal: it is logged, the result is set to RESULT_CANCELED and the
    // activity finishes without submitting.
    this.activity.userEventLogger.log(UserEventType.VOICE_MESSAGE_DISMISS, "c");
    this.activity.setResult(Activity.RESULT_CANCELED);
    this.activity.finish();
  }

  @Override
  public final void onAnimationEnd(Animator animation)
  {
    // Android calls onAnimationEnd after onAnimationCancel as well. The cancel path has already
    // called finish(), so this check stops a cancelled animation from also submitting the message.
    if (!this.activity.isFinishing()) {
      this.activity.submitMessage(this.message);
      VoiceAnnotationActivity.getEventTimeline().trigger(FeedbackEvent.SUCCESS);
    }
  }
}

/*
 * Action callback that, when triggered, hands its fixed message string to the annotation
 * activity's submitMessage.
 */
package com.google.glass.voice;

import com.google.glass.widget.ActionCallback;

final class AnnotationMessageAction extends ActionCallback
{
  final VoiceAnnotationActivity activity;
  final String message;

  AnnotationMessageAction(VoiceAnnotationActivity activity, String message)
  {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public final void onAction() {
    activity.submitMessage(this.message);
  }
}

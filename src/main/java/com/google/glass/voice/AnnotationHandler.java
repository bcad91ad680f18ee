/*
 * Runs on the given looper and turns message code 0 into a timeout call on the annotation
 * activity. The call is skipped once the activity is finishing, and any other code is ignored.
 */
package com.google.glass.voice;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class AnnotationHandler extends Handler
{
  final VoiceAnnotationActivity activity;

  AnnotationHandler(VoiceAnnotationActivity activity, Looper looper)
  {
    super(looper);
    this.activity = activity;
  }

  public final void handleMessage(Message message) {
    if (0 == message.what) {
      if (!activity.isFinishing()) {
        activity.onTimeout();
      }
    }
  }
}

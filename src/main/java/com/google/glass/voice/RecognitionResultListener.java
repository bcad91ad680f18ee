/*
 * Tells the annotation activity that a recognition result has arrived whenever an event of type
 * RECOGNITION_RESULT is delivered. All other event types are ignored.
 */
package com.google.glass.voice;

import com.google.glass.voice.network.OpenEndedInputEvent;
import com.google.glass.voice.network.OpenEndedInputEventType;

final class RecognitionResultListener
  implements InputEventListener2
{
  final VoiceAnnotationActivity activity;

  RecognitionResultListener(VoiceAnnotationActivity activity)
  {
    this.activity = activity;
  }

  public final void onInputEvent(OpenEndedInputEvent event)
  {
    if (event.getType().equals(OpenEndedInputEventType.RECOGNITION_RESULT)) {
      String message = event.getString("text");
      activity.onRecognitionResult();
    }
  }
}

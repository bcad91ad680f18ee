/*
 * Routes input events to a CorrectTranscriptionActivity: RECOGNIZED_TEXT triggers
 * onTextRecognized, RECOGNITION_RESULT passes the event's "text" string to onRecognitionResult,
 * and every other event type is dropped.
 */
package com.google.glass.voice;

import com.google.glass.voice.network.OpenEndedInputEvent;

final class TranscriptionEventHandler implements InputEventListener2 {
    final CorrectTranscriptionActivity activity;

    TranscriptionEventHandler(CorrectTranscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInputEvent(OpenEndedInputEvent event) {
        switch (event.getType()) {
            case RECOGNIZED_TEXT:
                this.activity.onTextRecognized();
                return;
            case RECOGNITION_RESULT:
                this.activity.onRecognitionResult(event.getString("text"));
                return;
            default:
                return;
        }
    }
}

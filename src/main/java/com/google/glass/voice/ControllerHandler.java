/*
 * Main-looper handler for TranscriptionController: message what 0 clears the controller's
 * answerCardShown flag and, when htmlResultPending is set, sends the listener an
 * HTML_ANSWER_CARD_RESULT event carrying resultDoc under the key "resultDoc".
 */
package com.google.glass.voice;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.glass.voice.network.OpenEndedInputEvent;
import com.google.glass.voice.network.OpenEndedInputEventType;

final class ControllerHandler extends Handler {
    final TranscriptionController controller;

    ControllerHandler(TranscriptionController transcriptionController, Looper looper) {
        super(looper);
        this.controller = transcriptionController;
    }

    @Override
    public final void handleMessage(Message message) {
        // Any other what value is ignored, and the pending flag itself stays set after the event
        // is sent.
        switch (message.what) {
            case 0:
                this.controller.answerCardShown = false;
                if (this.controller.htmlResultPending) {
                    this.controller.listener.onInputEvent(OpenEndedInputEvent.create(OpenEndedInputEventType.HTML_ANSWER_CARD_RESULT).putString("resultDoc", this.controller.resultDoc));
                    return;
                }
                return;
            default:
                return;
        }
    }
}

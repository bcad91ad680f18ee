/*
 * Processes voice messages on the controller's looper. Message 10 starts the slider progress.
 * Message 14 carries an OpenEndedInputEvent sent by VoiceSessionCallbacks. That event is removed
 * from the pending list and passed to the sound and keep-screen-on updates. It is then routed by
 * type to a controller handler and finally given to every registered listener.
 */
package com.google.glass.voice;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.glass.voice.network.OpenEndedInputEvent;
import com.google.glass.voice.network.OpenEndedInputEventType;
import com.google.glass.voice.network.SpeechException;

import java.util.List;

final class InputEventHandler2 extends Handler {
  final OpenEndedInputController controller;

  InputEventHandler2(OpenEndedInputController controller, Looper looper) {
    super(looper);
    this.controller = controller;
  }

  public final void handleMessage(Message msg) {
    // Messages are handled only while the controller is running or its input handler supports
    // streaming. They are dropped once the activity is finishing.
    if ((controller.running) || (controller.inputHandler.supportsStreaming())) {
      if (controller.activity.isFinishing()) {
        return;
      }

      switch (msg.what) {
      case 10:
        controller.sliderView.startProgress();
        break;
      case 14:
        // Undoes the add made in VoiceSessionCallbacks.onInputEvent just before this message was
        // sent.
        controller.pendingItems.remove(msg.obj);
        OpenEndedInputEvent event = (OpenEndedInputEvent)msg.obj;
        OpenEndedInputEventType eventType = event.getType();
        controller.logger.info("OpenEndedInputEvent: %s", eventType);
        OpenEndedInputController.notifySoundController(controller, eventType);
        OpenEndedInputController.updateKeepScreenOn(controller, eventType);
        switch (eventType) {
        // Types with no case here still reach the sound, screen and listener steps.
        default:
          break;
        // A partial result is passed on as its stableText and pendingText parts.
        case RECOGNIZED_TEXT:
          final String prefix = event.getString("stableText");
          final String centre = event.getString("pendingText");

          OpenEndedInputController.onPartialResult(controller, prefix, centre);

          break;

        // A final result is split into prefix, low-confidence and postfix text, and passed to
        // onRecognized with its confidence.
        case RECOGNITION_RESULT:
          final String prefixx = event.getString("prefixText");
          final String centrex = event.getString("lowConfText");
          final String suffix = event.getString("postfixText");
          final float confidence = event.getFloat("confidence");

          controller.onRecognized(prefixx, centrex, suffix, confidence);

          break;
        case HTML_ANSWER_CARD_RESULT:
          OpenEndedInputController.markAnswered(controller);
          break;
        case ERROR:
          SpeechException error = (SpeechException)event.getParcelable("error");
          OpenEndedInputController.onSpeechError(controller, error);
          break;
        case DONE:
          OpenEndedInputController.onSearchFinished(controller);
          break;
        case NO_SPEECH_DETECTED:
          OpenEndedInputController.onNoSpeechDetected(controller);
          break;
        case RECOGNIZING:
          OpenEndedInputController.onEndOfSpeech(controller);
          break;
        case RECORDING:
          OpenEndedInputController.onSpeechActivity(controller);
          break;
        case LISTENING:
          OpenEndedInputController.onListeningStarted(controller);
          break;
        }

        // Listeners run after the controller's own handling, and for every event type, including
        // types with no case above.
        for (InputEventListener2 listener : (List<InputEventListener2>) controller.listeners)
          listener.onInputEvent(event);
      }
    }
  }
}

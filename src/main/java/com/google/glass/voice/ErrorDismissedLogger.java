/*
 * Runnable that logs a voice-input-error-dismissed user event. The event carries the controller's
 * start time as its id, the input mode type and the trigger method.
 */
package com.google.glass.voice;

import com.google.glass.userevent.UserEventLogger;
import com.google.glass.userevent.UserEventType;

final class ErrorDismissedLogger implements Runnable {
  final OpenEndedInputController controller;

  ErrorDismissedLogger(OpenEndedInputController controller) {
    this.controller = controller;
  }

  public final void run() {
    // formatParams takes alternating key and value arguments, and each value is boxed to fit.
    String properties = 
        UserEventLogger
        .formatParams("id", Long.valueOf(controller.startTime),
            "type",
            Integer.valueOf(OpenEndedInputController.getInputModeType(controller)),
            "trigger", Integer.valueOf(controller.triggerMethod));
    controller.userEventLogger.log(
        UserEventType.VOICE_INPUT_ERROR_DISMISSED, properties);
  }
}

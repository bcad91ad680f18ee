/*
 * Starts a voice session. It plays the input mode's feedback, stores the mode's voice config,
 * resets controller state and logs the restart. It then applies the config to the activity and
 * attaches the input callback.
 */
package com.google.glass.voice;

/**
 * Task that starts the voice session.
 */
final class SessionStartTask implements Runnable {
  final OpenEndedInputController controller;

  SessionStartTask(OpenEndedInputController controller) {
    this.controller = controller;
  }

  public final void run() {
    OpenEndedInputController.getEventTimeline().trigger(
        controller.getInputMode().getFeedbackEvent());
    controller.setConfig(controller.getInputMode().getVoiceConfig());
    controller.resetState();
    OpenEndedInputController.logInputRestarted(controller);
    controller.activity.setVoiceConfig(controller.currentConfig);
    // The input callback is attached last, after the activity has been given the config.
    controller.voiceService.attachInputCallback(controller.voiceInputCallback);
  }
}

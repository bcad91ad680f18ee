/*
 * Switches the controller to the input mode picked in an adapter view. On a real change it stores
 * the new mode and detaches the voice callback. If voice is already OFF it applies the new config
 * at once; otherwise it turns voice OFF first and flags the change as pending. It then plays the
 * new mode's feedback and rebuilds the views.
 */
package com.google.glass.voice;

import android.view.View;
import android.widget.AdapterView;

final class ConfigSelectionListener implements AdapterView.OnItemSelectedListener {
  final OpenEndedInputController controller;

  ConfigSelectionListener(OpenEndedInputController controller) {
    this.controller = controller;
  }

  public final void onItemSelected(AdapterView<?> parent, View view,
      int position, long id) {
    InputMode newMode = (InputMode)controller.inputModes.get(position);

    // Modes are compared by key, so picking the mode that is already active does nothing.
    if (!newMode.getKey().equals(controller.inputMode.getKey())) {
      controller.inputMode = (InputMode)controller.inputModes.get(position);
      controller.voiceService.detachCallback();
      VoiceConfig currentVoiceConfig = controller.voiceService.getReceivedConfig();

      if (VoiceConfig.OFF.equals(currentVoiceConfig)) {
        controller.applyVoiceConfig();
      } else {
        controller.activity.setVoiceConfig(VoiceConfig.OFF);
        // In this branch applyVoiceConfig has not run for the new mode yet; the flag records that
        // the change is still outstanding.
        controller.pendingConfigChange = true;
        controller.logger.info(
            "Setting VoiceConfig to OFF from onItemSelected");
      }

      OpenEndedInputController.getEventTimeline().trigger(
          controller.getInputMode().getFeedbackEvent());
      controller.setupViews();
    }
  }

  public final void onNothingSelected(AdapterView<?> parent) {
  }
}

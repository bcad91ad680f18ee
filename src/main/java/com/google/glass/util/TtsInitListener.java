/*
 * Receives the text-to-speech engine's init result for a SpeechPlayer. On success it marks the
 * player ready and runs any pending task once; on failure it only logs the error.
 */
package com.google.glass.util;

import android.speech.tts.TextToSpeech;

/**
 * Listener that handles TextToSpeech initialization.
 */
final class TtsInitListener implements TextToSpeech.OnInitListener {
  final SpeechPlayer owner;

  TtsInitListener(SpeechPlayer owner) {
    this.owner = owner;
  }

  @Override
  public final void onInit(int status) {
    SpeechPlayer.logger.debug(
        "TextToSpeech initialization status: %s", status);
    if (status == TextToSpeech.SUCCESS) {
      owner.handleInitialized();
      if (owner.onInitTask != null) {
        owner.onInitTask.run();
        // Clearing the task after it runs stops it from running again on a later init callback.
        owner.clearOnInitTask();
      }
    } else {
      SpeechPlayer.logger.error("Failed to initialize TextToSpeech.");
    }
  }
}

package com.google.glass.voice.network;

import com.google.speech.messages.VoiceRequest;

/**
 * Passes pinhole results that come from the speech server on to a {@link RecognitionState}.
 */
public final class SpeechResultDispatcher {
  public static void dispatchResult(RecognitionState state, VoiceRequest pinholeResult) {
    // Does nothing if either argument is null.
    if (state != null && pinholeResult != null) {
      boolean enabled = pinholeResult.isEnabled();
      // The text is passed as the message only when the result is not enabled. Data bytes are
      // decoded with the platform default charset and passed as null when absent.
      String message = enabled ? null : pinholeResult.getText();
      state.onPinholeResult(enabled, message, pinholeResult.isActive(),
          pinholeResult.hasData() ? new String(pinholeResult.getData()) : null);
    }
  }
}

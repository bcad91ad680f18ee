/*
 * Relays the events of a direct request to the owning adapter. Partial results go through the
 * adapter's handler, while the final result, the end of listening and a failure go to its callback
 * and clear its listening flag.
 */
package com.google.glass.voice.network;

/**
   * Forwards the events of a direct GWS request to the callback of its owner.
   */
final class DirectGwsListener implements VoiceInputListener {
  final RecognizerCallbackAdapter owner;

  DirectGwsListener(RecognizerCallbackAdapter callback) {
    this.owner = callback;
  }

  @Override
  public final void onRequestFailed() {
    // Reports a failure as a network recognition error that wraps an exception with a fixed code.
    owner.callback.onError(RecognizerController.createSpeechException(
        SpeechErrorType.NETWORK_RECOGNIZE,
        new com.google.android.d.d.a.f(
            "Failed direct gws request",
            196608)));
    owner.listening = false;
  }

  @Override
  public final void onPartialResult(String transcription) {
    owner.handlePartialResult(transcription);
  }

  @Override
  public final void onListeningStopped() {
    owner.callback.onRecognitionEnded();
    owner.listening = false;
  }

  @Override
  public final void onFinalResult(String transcription) {
    owner.callback.onTextResult(transcription);
    owner.listening = false;
  }
}

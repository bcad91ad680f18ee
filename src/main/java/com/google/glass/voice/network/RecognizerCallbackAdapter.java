package com.google.glass.voice.network;

import com.google.android.speech.listeners.RecognitionListener;
import com.google.android.voice.events.errors.RecognitionError;

/**
 * Hands the recognizer's events for a session on to the callback attached to it.
 */
final class RecognizerCallbackAdapter extends RecognitionListener {
  final RecognizerController controller;
  final RecognizerListener callback;
  /** Whether the recognizer is still listening for this session. */
  boolean listening;

  RecognizerCallbackAdapter(RecognizerController controller, RecognizerListener callback) {
    this.controller = controller;
    this.callback = callback;
  }

  /** Partial text so far: all of it may still change. */
  final void handlePartialResult(String text) {
    callback.onText("", text);
  }

  @Override
  public final void onReadyForSpeech() {
    listening = true;
    callback.onRecognitionStarted();
  }

  @Override
  public final void onBeginningOfSpeech(long speechStartMillis) {
    callback.onSpeechStarted();
  }

  @Override
  public final void onEndOfSpeech() {
    callback.onSpeechEnded();
  }

  @Override
  public final void onNoSpeechDetected() {
    listening = false;
    callback.onError(new SpeechException(SpeechErrorType.NO_MATCH, "NoSpeechDetected", ""));
  }

  @Override
  public final void onError(RecognitionError error) {
    listening = false;
    callback.onError(RecognizerController.createSpeechException(
        error instanceof com.google.android.d.d.a.m
            ? RecognizerController.getErrorType((com.google.android.d.d.a.m) error)
            : SpeechErrorType.SERVER,
        error));
  }

  @Override
  public final void onMediaDataResult(byte[] mediaData) {
    callback.onData(mediaData);
  }

  @Override
  public final void onRecognitionCancelled() {
    listening = false;
    callback.onRecognitionEnded();
  }

  @Override
  public final void onDone() {
    listening = false;
    callback.onDone();
  }
}

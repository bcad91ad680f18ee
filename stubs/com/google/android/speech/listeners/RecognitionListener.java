/*
 * Stand-in for the listener of the platform's closed network speech recognizer
 * (com.google.android.speech.listeners): the recognizer calls it as a recognition goes on; each
 * callback does nothing until a listener overrides it.
 */
package com.google.android.speech.listeners;

import com.google.android.voice.events.errors.RecognitionError;
import com.google.speech.messages.VoiceRequest;
import com.google.speech.recognizer.features.ResponseEnvelope;

public abstract class RecognitionListener {
  public void onReadyForSpeech() {}

  public void onBeginningOfSpeech(long speechStartMillis) {}

  public void onEndOfSpeech() {}

  public void onNoSpeechDetected() {}

  public void onError(RecognitionError error) {}

  public void onPinholeResult(VoiceRequest pinholeResult) {}

  public void onRecognitionResult(ResponseEnvelope recognitionResult) {}

  public void onMediaDataResult(byte[] mediaData) {}

  public void onMusicDetected() {}

  public void onRecognitionCancelled() {}

  public void onDone() {}
}

package com.google.glass.voice;

import android.os.RemoteException;

import com.google.glass.logging.Logger;
import com.google.glass.voice.network.AudioLevelEvent;
import com.google.glass.voice.network.OpenEndedInputEvent;
import com.google.glass.voice.network.OpenEndedInputEventType;
import com.google.glass.voice.network.RecognizerListener;
import com.google.glass.voice.network.SpeechException;
import com.google.glass.voice.network.VoiceInputCallback;

/**
 * A network recognition that a client follows: each event of the recognizer goes to the client's
 * callback as an {@link OpenEndedInputEvent}.
 */
final class RecognitionRequest implements RecognizerListener {
  final VoiceInputCallback callback;
  private final Logger logger;
  private volatile AudioLevelEvent level;

  RecognitionRequest(VoiceInputCallback callback, Logger logger) {
    this.callback = callback;
    this.logger = logger;
  }

  /** The level of the audio being recognized; 0 until the recognizer gives one. */
  int getState() {
    AudioLevelEvent current = level;
    return current != null ? current.getLevel() : 0;
  }

  private void send(OpenEndedInputEvent event) {
    try {
      callback.onInputEvent(event);
    } catch (RemoteException e) {
      logger.error(e, "Failed to send %s", event.getType());
    }
  }

  @Override
  public void onAudioLevelEvent(AudioLevelEvent event) {
    level = event;
  }

  @Override
  public void onRecognitionStarted() {
    send(OpenEndedInputEvent.create(OpenEndedInputEventType.LISTENING));
  }

  @Override
  public void onSpeechStarted() {
    send(OpenEndedInputEvent.create(OpenEndedInputEventType.RECORDING));
  }

  @Override
  public void onSpeechEnded() {
    send(OpenEndedInputEvent.create(OpenEndedInputEventType.RECOGNIZING));
  }

  @Override
  public void onText(CharSequence stable, CharSequence pending) {
    send(OpenEndedInputEvent.createRecognizedText(String.valueOf(stable), String.valueOf(pending)));
  }

  @Override
  public void onTextWithScore(CharSequence prefix, CharSequence lowConfidence,
      CharSequence postfix, float confidence) {
    send(OpenEndedInputEvent.createRecognitionResult(String.valueOf(prefix),
        String.valueOf(lowConfidence), String.valueOf(postfix), confidence));
  }

  @Override
  public void onTextResult(String text) {
    send(OpenEndedInputEvent.createRecognitionResult(text, "", "", 1.0f));
  }

  @Override
  public void onData(byte[] data) {
    send(OpenEndedInputEvent.create(OpenEndedInputEventType.ACTION_RESPONSE)
        .putByteArray("data", data));
  }

  @Override
  public void onError(SpeechException exception) {
    send(OpenEndedInputEvent.create(OpenEndedInputEventType.ERROR)
        .putParcelable("error", exception));
  }

  @Override
  public void onRecognitionEnded() {
    send(OpenEndedInputEvent.create(OpenEndedInputEventType.DONE));
  }

  @Override
  public void onDone() {
    send(OpenEndedInputEvent.create(OpenEndedInputEventType.DONE));
  }
}

/*
 * Forwards each utterance's start, done and error events to the SpeechPlayer's optional listener
 * and ties audio focus to playback. Focus is requested when speech starts and abandoned when it
 * finishes or fails. The same focus listener object is used to request and to abandon focus, so
 * the audio manager can match the two calls.
 */
package com.google.glass.util;

import android.media.AudioManager;
import android.speech.tts.UtteranceProgressListener;

/**
 * Listener that tracks speech playback progress and manages audio focus
 * accordingly.
 */
final class TtsProgressListener extends UtteranceProgressListener {
  final SpeechPlayer owner;

  TtsProgressListener(SpeechPlayer owner) {
    this.owner = owner;
  }

  @Override
  public final void onDone(String utteranceId) {
    if (owner.utteranceListener != null) {
      owner.utteranceListener.onDone(utteranceId);
    }

    // Focus is released only after the listener has run, so other audio resumes once the done
    // handling is complete.
    owner.audioManager.abandonAudioFocus(owner.audioFocusListener);
  }

  @Override
  public final void onError(String utteranceId) {
    if (owner.utteranceListener != null) {
      owner.utteranceListener.onError(utteranceId);
    }
    owner.audioManager.abandonAudioFocus(owner.audioFocusListener);
  }

  @Override
  public final void onStart(String utteranceId) {
    if (owner.utteranceListener != null) {
      owner.utteranceListener.onStart(utteranceId);
    }

    // Request focus to stop other audio.
    int result =
        owner.audioManager.requestAudioFocus(owner.audioFocusListener,
            AudioManager.USE_DEFAULT_STREAM_TYPE,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    // Without granted focus, speech would overlap other audio, so playback is stopped instead.
    if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
      SpeechPlayer.logger.warning("Failed to acquire audio focus. Stopping speaking.");
      owner.stopSpeaking();
    }
  }
}

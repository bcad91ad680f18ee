package com.google.glass.util;

import android.content.Context;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

/**
 * Speaks text with the platform's text-to-speech engine, holding audio focus while it speaks.
 * Text given before the engine is ready is spoken once it is.
 */
public final class SpeechPlayer {
  static final Logger logger = LoggerFactory.getLogger();

  final AudioManager audioManager;
  final SpeechQueue speechQueue;
  final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioFocusListener(this);
  private final TextToSpeech textToSpeech;

  /** Runs once the engine is ready; set while text waits for it. */
  Runnable onInitTask;
  /** Told when each utterance starts and ends; may be null. */
  UtteranceProgressListener utteranceListener;
  private boolean initialized;

  public SpeechPlayer(Context context) {
    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    textToSpeech = new TextToSpeech(context, new TtsInitListener(this));
    textToSpeech.setOnUtteranceProgressListener(new TtsProgressListener(this));
    speechQueue = new SpeechQueue(textToSpeech);
  }

  /** Speaks the text after what is already being spoken. */
  public synchronized void speak(String text) {
    speechQueue.add(text);
    if (initialized) {
      new SpeechQueueTask(this).run();
    } else if (onInitTask == null) {
      onInitTask = new SpeechQueueTask(this);
    }
  }

  /** Stops speaking and drops the text that waits to be spoken. */
  public void stopSpeaking() {
    speechQueue.clear();
    textToSpeech.stop();
  }

  synchronized void handleInitialized() {
    initialized = true;
  }

  synchronized void clearOnInitTask() {
    onInitTask = null;
  }
}

package com.google.glass.util;

import android.speech.tts.TextToSpeech;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Text waiting to be handed to the text-to-speech engine, oldest first.
 */
final class SpeechQueue {
  private final TextToSpeech textToSpeech;
  private final Queue<String> texts = new ArrayDeque<String>();
  private int utteranceCount;

  SpeechQueue(TextToSpeech textToSpeech) {
    this.textToSpeech = textToSpeech;
  }

  synchronized void add(String text) {
    texts.add(text);
  }

  synchronized void clear() {
    texts.clear();
  }

  /** Hands the waiting text to the engine, which speaks it after what it is speaking already. */
  synchronized void speakNext() {
    String text;
    while ((text = texts.poll()) != null) {
      textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, "utterance" + utteranceCount++);
    }
  }
}

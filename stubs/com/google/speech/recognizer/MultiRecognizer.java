/*
 * Stand-in for the platform's closed native hotword recognizer (com.google.speech.recognizer). It is
 * not rebuilt: it takes its settings and decoders by name, and a recognition reads the audio stream
 * until the stream ends or the recognition is cancelled, spotting no phrase. Status 0 is success.
 */
package com.google.speech.recognizer;

import com.google.glass.voice.recognizer.RecognizerResourceManager;
import com.google.speech.recognizer.features.AudioParams;
import com.google.speech.recognizer.features.RecognitionRequest;

import java.io.IOException;
import java.io.InputStream;

public class MultiRecognizer {
  private volatile InputStream audio;
  private volatile boolean cancelled;

  public static int initResourceManagerFromProto(RecognizerResourceManager manager, byte[] config,
      String[] searchPaths) {
    return config == null ? 1 : 0;
  }

  public int initFromProto(byte[] config, RecognizerResourceManager manager) {
    return config == null ? 1 : 0;
  }

  public void addListener(RecognizerListener listener) {
  }

  public void setAudioStream(InputStream audio) {
    this.audio = audio;
  }

  public int setDecoder(String name) {
    return 0;
  }

  /** Reads the audio until it ends or the recognition is cancelled. */
  public RecognitionRequest recognize(AudioParams params) {
    cancelled = false;
    byte[] buffer = new byte[1024];
    try {
      while (!cancelled && audio.read(buffer, 0, buffer.length) >= 0) {
      }
    } catch (IOException e) {
      // The stream ended.
    }
    return new RecognitionRequest();
  }

  public int cancel() {
    cancelled = true;
    return 0;
  }

  public void delete() {
  }
}

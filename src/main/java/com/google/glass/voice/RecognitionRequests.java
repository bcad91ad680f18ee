package com.google.glass.voice;

import android.os.RemoteException;

import com.google.glass.logging.Logger;
import com.google.glass.util.remote.RemoteConsumer;
import com.google.glass.voice.network.VoiceInputCallback;

/**
 * The network recognition that a client follows through its {@link VoiceInputCallback}: one at a
 * time, the last registered.
 */
final class RecognitionRequests {
  private final VoiceEngine engine;
  private final Logger logger;
  private RecognitionRequest current;

  RecognitionRequests(VoiceEngine engine, Logger logger) {
    this.engine = engine;
    this.logger = logger;
  }

  /** The callback follows the current recognition from now on, in place of any other. */
  synchronized void register(VoiceInputCallback callback) {
    current = new RecognitionRequest(callback, logger);
    engine.startRecognition(current);
  }

  /** The callback no longer follows the recognition; another callback's stays. */
  synchronized void unregister(VoiceInputCallback callback) {
    if (current != null && current.callback.asBinder() == callback.asBinder()) {
      cancel();
    }
  }

  synchronized void cancel() {
    if (current != null) {
      engine.stopRecognition();
      current = null;
    }
  }

  synchronized RecognitionRequest getCurrentRequest() {
    return current;
  }

  synchronized void forEach(RemoteConsumer consumer) throws RemoteException {
    if (current != null) {
      consumer.accept(current.callback);
    }
  }
}

/*
 * Self-reposting loop on the engine's background executor. Each run reads up to 160 bytes of
 * microphone audio, pushes them to the recognizers, and posts itself again until shouldPushAudio
 * is cleared or a read returns a negative count.
 */
package com.google.glass.voice;

import java.io.IOException;

final class PushToRecognizersRunnable implements Runnable {

  private final VoiceEngine engine;

  /** Buffer for reading from the microphone source. */
  private final byte[] readBuffer;

  PushToRecognizersRunnable(VoiceEngine engine) {
    this.engine = engine;
    this.readBuffer = new byte[160];
  }

  @Override
  public final void run() {
    int bytesRead;
    synchronized (engine.configLock) {
      if (!engine.shouldPushAudio.get()) {
        engine.logger.info("Stopped pushing data to recognizers.");
        return;
      }
      bytesRead = 0;
    }
    try {
      // Read audio from the microphone.
      bytesRead = engine.microphoneSource.read(readBuffer, 0, readBuffer.length);
      if (bytesRead > 0) {
        engine.pushAudio(readBuffer, bytesRead);
      }
    } catch (IOException e) {
      // After an IOException, bytesRead stays 0, so control takes the repost branch below rather
      // than stopping the loop.
      engine.logger.error(e, "IOException shouldn't happen!");
    }
    // A negative read from the microphone indicates an error.
    if (bytesRead < 0) {
      engine.shouldPushAudio.set(false);
      engine.logger.warning(
          "Stopping pushing to recognizers because the last microphone read was < 0.");
    } else {
      // A zero-byte read also reposts, so the loop keeps polling until data arrives.
      engine.post(engine.pushRunnable);
    }
  }
}

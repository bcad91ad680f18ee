/*
 * Relays audio that the recognizer client writes to the engine's config callback, as standalone
 * byte arrays.
 */
package com.google.glass.voice;

final class AudioDataListener implements AudioSink {

  private final VoiceEngine engine;

  AudioDataListener(VoiceEngine engine) {
    this.engine = engine;
  }

  @Override
  public final void writeAudio(byte[] buffer, int bytesOffset, int numBytes) {
    // Drops each chunk while voice is OFF, while audio delivery is disabled, or when the chunk is
    // empty.
    if (!engine.currentConfig.equals(VoiceConfig.OFF) && engine.audioEnabled && numBytes > 0) {
      byte[] bytes = new byte[numBytes];
      System.arraycopy(buffer, bytesOffset, bytes, 0, numBytes);
      engine.audioSink.onAudioData(bytes, bytes.length);
    }
  }
}

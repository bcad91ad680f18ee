package com.google.glass.voice;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Uses information from {@link #onConfigChanged} to interleave/pass-through microphone audio.
 * Interleaving last utterance with the engine's microphone stream for commands like:
 *
 * <pre>
 * "get directions to"
 * "Okay navigation {utterance}"
 * "go to Golden Gate Bridge" (from user)
 * </pre>
 *
 * Or to send the previous N milliseconds of audio to a full network recognition request.
 */
final class ConfigChangeHandler implements ConfigChangeListener {

  private final VoiceEngine engine;

  ConfigChangeHandler(VoiceEngine engine) {
    this.engine = engine;
  }

  /**
   * Decides what audio data (if any) should be interleaved with the engine's microphone stream
   * before passing it to the next recognizer.
   */
  @Override
  public final void onConfigChanged(VoiceConfig fromConfig, VoiceConfig toConfig) {
    // Null until a source has opened a stream; there is nothing to prepend to or pass through yet.
    if (engine.microphoneStream == null) {
      return;
    }
    int extraBytes = 0;

    if (engine.unprocessedBytes > 0) {
      // If there are unprocessed bytes (ie no final result yet) send the previous bytes.
      extraBytes += engine.unprocessedBytes;
      engine.logger.debug(
          "Refeeding unprocessed audio from the last recognizer. [bytes=%d]",
          engine.unprocessedBytes);
      // Cleared so the same unprocessed bytes are not refed on the next change.
      VoiceEngine.resetUnprocessedBytes(engine);
    }
    // The padding is added only between two embedded configs that do not stream to the server.
    if (fromConfig.usesHotword() && toConfig.usesHotword() && !VoiceEngine.requiresServer(toConfig)) {
      // When we are transitioning to another embedded engine due to a phrase detection we pad
      // the bytes in between so they are available to the recognizer.
      extraBytes += VoiceEngine.HOTWORD_PADDING_BYTES;
    }

    if (toConfig.getLaunchMode().equals(VoiceLaunchMode.NAVIGATION)
        && engine.lastHotwordResult != null
        && engine.lastHotwordResult.getRecognizedCommand() != null
        && "get directions to".equals(engine.lastHotwordResult.getRecognizedCommand().getLiteral())) {
      int hotwordBytes = HotwordBytes.bytesFor(engine.lastHotwordResult);
      extraBytes += hotwordBytes;
      engine.logger.debug(
          "Interleaving bytes from last hotword result for navigation. [bytes=%d]", hotwordBytes);
    }

    // The amounts add up. For example, 3200 unprocessed bytes on a hotword-to-hotword change
    // request 3200 + HOTWORD_PADDING_BYTES.
    if (extraBytes > 0) {
      // Initialize a buffer and read data from the CircularByteBuffer into it.
      ByteBuffer buffer = ByteBuffer.allocate(extraBytes);

      // Can return less than requested, because audioBuffer holds at most 48000 bytes and only
      // hotword-path audio.
      int availableBytes = engine.audioBuffer.read(buffer);
      if (availableBytes < extraBytes) {
        engine.logger.warning(
            "Refeed buffer contained fewer bytes that desired. [available=%d,desired=%d]",
            availableBytes, extraBytes);
      }

      // Prepare the buffer to be read out of.
      ((Buffer) buffer).flip();

      engine.logger.info(
          "Interleaving data for the next recognizer. [bytes=%s]", extraBytes);
      engine.microphoneStream.prepend(buffer);
    } else {
      // With nothing to refeed, the stream is set to pass-through.
      engine.microphoneStream.passThrough();
    }
  }
}

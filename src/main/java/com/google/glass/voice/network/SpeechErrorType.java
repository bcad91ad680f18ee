package com.google.glass.voice.network;

/**
 * The stage of a recognition at which a {@link SpeechException} happened. Parcelled by ordinal, so
 * reordering constants changes how parcelled exceptions decode.
 */
public enum SpeechErrorType {
  NETWORK_RECOGNIZE,
  NO_MATCH,
  AUDIO_RECOGNIZE,
  SERVER
}

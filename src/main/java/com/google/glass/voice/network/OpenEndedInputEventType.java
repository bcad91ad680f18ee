package com.google.glass.voice.network;

/**
 * Event types in an open-ended input voice transaction.
 */
public enum OpenEndedInputEventType {
  /**
   * Ordinals travel in parcels, so add new types only at the end.
   */
  DONE,

  LISTENING,

  RECORDING,

  RECOGNIZING,

  NO_SPEECH_DETECTED,

  RECOGNIZED_TEXT,

  RECOGNITION_RESULT,

  HTML_ANSWER_CARD_RESULT,

  ACTION_RESPONSE,

  ERROR,

  CORRECTION_STARTED
}

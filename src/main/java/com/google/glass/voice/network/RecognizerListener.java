package com.google.glass.voice.network;

/** Hears a network recognition as it goes on: its speech, its text, its end or its error. */
public interface RecognizerListener {
  void onError(SpeechException exception);

  /** Where the level of the audio being recognized can be read. */
  void onAudioLevelEvent(AudioLevelEvent event);

  /** Text so far: the stable part and the part that may still change. */
  void onText(CharSequence stable, CharSequence pending);

  /** The final text, with its low-confidence middle part apart, and its confidence. */
  void onTextWithScore(CharSequence prefix, CharSequence lowConfidence, CharSequence postfix,
      float confidence);

  void onTextResult(String text);

  void onData(byte[] data);

  void onRecognitionStarted();

  void onRecognitionEnded();

  void onSpeechStarted();

  void onSpeechEnded();

  void onDone();
}

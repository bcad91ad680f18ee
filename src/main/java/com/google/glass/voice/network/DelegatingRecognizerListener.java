package com.google.glass.voice.network;

/**
 * Forwards every callback unchanged to one delegate. Only onSpeechEnded and onDone are not final,
 * so a subclass can hook the end of speech and completion while all other callbacks always pass
 * straight through.
 */
public class DelegatingRecognizerListener implements RecognizerListener {
  private final RecognizerListener delegate;

  public DelegatingRecognizerListener(RecognizerListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onError(SpeechException exception) {
    this.delegate.onError(exception);
  }

  @Override
  public final void onAudioLevelEvent(AudioLevelEvent event) {
    this.delegate.onAudioLevelEvent(event);
  }

  @Override
  public final void onText(CharSequence first, CharSequence second) {
    this.delegate.onText(first, second);
  }

  @Override
  public final void onTextWithScore(CharSequence first, CharSequence second, CharSequence third, float score) {
    this.delegate.onTextWithScore(first, second, third, score);
  }

  @Override
  public final void onTextResult(String text) {
    this.delegate.onTextResult(text);
  }

  @Override
  public final void onData(byte[] data) {
    this.delegate.onData(data);
  }

  @Override
  public final void onRecognitionStarted() {
    this.delegate.onRecognitionStarted();
  }

  @Override
  public final void onRecognitionEnded() {
    this.delegate.onRecognitionEnded();
  }

  @Override
  public final void onSpeechStarted() {
    this.delegate.onSpeechStarted();
  }

  @Override
  public void onSpeechEnded() {
    this.delegate.onSpeechEnded();
  }

  @Override
  public void onDone() {
    this.delegate.onDone();
  }
}

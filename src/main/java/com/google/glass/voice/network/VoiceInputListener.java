package com.google.glass.voice.network;

/**
 * Receives listening start and stop, plus partial and final result text.
 */
public abstract interface VoiceInputListener {
	public abstract void onListeningStarted();

	public abstract void onListeningStopped();

	public abstract void onPartialResult(String transcription);

	public abstract void onFinalResult(String transcription);
}

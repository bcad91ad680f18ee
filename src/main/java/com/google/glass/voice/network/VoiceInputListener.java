package com.google.glass.voice.network;

/**
 * Receives a failed request and the end of listening, plus partial and final result text.
 */
public abstract interface VoiceInputListener {
	public abstract void onRequestFailed();

	public abstract void onListeningStopped();

	public abstract void onPartialResult(String transcription);

	public abstract void onFinalResult(String transcription);
}

/*
 * Stand-in for a streamed result of the closed speech recognizer
 * (com.google.android.speech.events.results).
 */
package com.google.android.speech.events.results;

public abstract class StreamingResult extends RecognitionResult {
}

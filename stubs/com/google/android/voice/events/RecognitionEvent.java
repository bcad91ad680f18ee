/*
 * Stand-in for an event of the platform's closed speech recognizer (com.google.android.voice.events).
 */
package com.google.android.voice.events;

public interface RecognitionEvent {
}

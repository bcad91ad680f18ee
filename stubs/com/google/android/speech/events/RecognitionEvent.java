/*
 * Stand-in for an event of the closed speech recognizer (com.google.android.speech.events).
 */
package com.google.android.speech.events;

public interface RecognitionEvent {
}

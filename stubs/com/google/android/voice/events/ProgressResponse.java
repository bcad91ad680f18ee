/*
 * Stand-in for a progress response of the platform's closed speech recognizer
 * (com.google.android.voice.events): the moment of the recognition it came from.
 */
package com.google.android.voice.events;

public interface ProgressResponse extends RecognitionEvent {
  int getMomentId();
}

/*
 * Stand-in for the result dispatcher of the closed speech recognizer
 * (com.google.android.speech.callback): where progress responses go on to.
 */
package com.google.android.speech.callback;

import com.google.android.voice.events.ProgressResponse;

public interface ResultDispatcher {
  void onProgressResponse(ProgressResponse response);
}

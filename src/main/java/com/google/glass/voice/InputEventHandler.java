package com.google.glass.voice;

import android.content.Intent;
import android.widget.TextView;

import com.google.glass.voice.network.OpenEndedInputEvent;

/** Handles the results of voice input for the controller: how they show and how they are corrected. */
public interface InputEventHandler {
  /** The delay scaled for the confidence of the result. */
  long scaleDelay(long delay, float confidence);

  boolean supportsStreaming();

  /** Shows the result itself when it wants to; false leaves showing it to the caller. */
  boolean streamIfHighConfidence(StreamingTextView streamingTextView, String prefix,
      String lowConfidence, String postfix, float confidence);

  OpenEndedInputEvent endStreamingView(StreamingTextView streamingTextView, String text);

  void revealText(TextView textView, float confidence);

  /** Starts correcting the result; the event that tells so, or null when it does not. */
  OpenEndedInputEvent startCorrection(String prefix, String lowConfidence, String postfix,
      boolean finished, String originalText);

  /** The corrected text that an activity result carries, or null. */
  String getCorrectedText(int requestCode, int resultCode, Intent intent);

  void reset();

  boolean isCorrectionPending();
}

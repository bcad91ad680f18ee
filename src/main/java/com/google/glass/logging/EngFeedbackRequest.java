/*
 * Pairs a start intent with its service start id so that one message carries both to
 * EngFeedbackHandler.
 */
package com.google.glass.logging;

import android.content.Intent;

final class EngFeedbackRequest {
  public Intent intent;
  public int startId;

  EngFeedbackRequest() { }
}

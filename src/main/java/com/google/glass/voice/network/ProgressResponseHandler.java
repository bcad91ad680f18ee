/*
 * Filters progress responses by moment. Each event is cast to ProgressResponse, its moment id is
 * looked up in the EndpointPolicy, and a status of 0 makes the handler pass it to the
 * ResultDispatcher; any other status only logs. The handler keeps no state of its own beyond the
 * two injected collaborators.
 */
package com.google.glass.voice.network;

import com.google.android.speech.EndpointEventListener;
import com.google.android.speech.EndpointPolicy;
import com.google.android.speech.callback.ResultDispatcher;
import com.google.android.voice.events.ProgressResponse;
import com.google.android.voice.events.RecognitionEvent;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

/**
 * Delivers progress responses to the {@link ResultDispatcher} if the policy reports a status of 0
 * for the moment they came from.
 */
public final class ProgressResponseHandler implements EndpointEventListener {
  private final Logger log = LoggerFactory.getLogger(this);
  private final ResultDispatcher listener;
  private final EndpointPolicy stateChecker;

  public ProgressResponseHandler(ResultDispatcher listener, 
      EndpointPolicy stateChecker) {
    this.listener = listener;
    this.stateChecker = stateChecker;
  }

  @Override
  public final void onEvent(RecognitionEvent recognitionEvent) {
    // Any RecognitionEvent that is not a ProgressResponse throws ClassCastException here.
    ProgressResponse progressResponse = (ProgressResponse) recognitionEvent;
    int momentId = progressResponse.getMomentId();
    if (stateChecker.getStatus(momentId)
        == 0) {
      log.debug("Processing progress response from " + momentId);
      listener.onProgressResponse(progressResponse);
    } else {
      log.debug("Ignoring progress response from " + momentId);
    }
  }

  /**
   * Nothing to do on completion, because the handler holds no per-request state.
   */
  @Override
  public final void onDone() {
  }
}

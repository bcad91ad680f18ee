/*
 * Receives endpointing events from the recognizer, records a metric for each engine and timing
 * code, and routes each event by the mode that the EndpointPolicy reports for its engine. Modes 0
 * and 3 both send the event to the UI dispatcher. Only mode 0 also updates the policy's
 * start-of-speech and end-of-speech state and dispatches the event for processing. Completion is
 * passed straight to the policy.
 */
package com.google.glass.voice.network;

import com.google.android.recognition.EndpointEventListener;
import com.google.android.recognition.EndpointPolicy;
import com.google.android.recognition.dispatch.ResultDispatcher;
import com.google.android.speech.events.EndpointingEvent;
import com.google.android.speech.events.RecognitionEvent;
import com.google.android.speech.logging.Metrics;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.speech.recognizer.features.Timing;

public final class EndpointerEventHandler
  implements EndpointEventListener
{
  private final ResultDispatcher dispatcher;
  private final EndpointPolicy policy;
  private final Logger log = LoggerFactory.getLogger(this);

  public EndpointerEventHandler(ResultDispatcher dispatcher, EndpointPolicy policy) {
    this.dispatcher = dispatcher;
    this.policy = policy;
  }

  /**
   * Only engines 1 and 2 with timing codes 0 or 1 are recorded. For example, engine 2 with code 1
   * records 181, and any other pair records nothing.
   */
  private static void recordEndpointMetric(int engine, Timing timing)
  {
    int type = timing.getCode();
    if (engine == 1)
    {
      if (type == 0)
        Metrics.record(178);
      else if (type == 1)
        Metrics.record(180);
    }
    else if (engine == 2)
    {
      if (type == 0)
        Metrics.record(179);
      else if (type == 1)
        Metrics.record(181);
    }
  }

  @Override
  public final void onResult(RecognitionEvent recognitionEvent)
  {
    EndpointingEvent endpointingEvent = (EndpointingEvent)recognitionEvent;
    int engine = endpointingEvent.getEngine();
    this.log.log(new StringBuilder("onResult: Endpointing event: ").append(endpointingEvent).append(", engine=").append(engine).toString());
    Timing timing = endpointingEvent.getTiming();
    recordEndpointMetric(engine, timing);
    int result = this.policy.getMode(engine);
    if ((result == 3) || (result == 0))
    {
      this.log.log(new StringBuilder("Processing endpointer response for UI from ").append(engine).toString());
      this.dispatcher.dispatchToUi(endpointingEvent);
    }
    // A mode 0 event has already gone to the UI above and now drives the policy. Code 2 is handled
    // the same way as code 1, as an end of speech.
    if (result == 0)
    {
      this.log.log(new StringBuilder("Processing endpointer response from ").append(engine).toString());
      if (timing.getCode() == 0) {
        this.policy.notifyStartOfSpeech();
      }
      else if ((timing.getCode() == 1) || (timing.getCode() == 2)) {
        this.policy.notifyEndOfSpeech();
      }
      this.dispatcher.dispatch(endpointingEvent);
    }
  }

  @Override
  public final void onComplete()
  {
    this.policy.complete();
  }
}

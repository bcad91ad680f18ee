/*
 * Tracks an utterance with a state machine that starts in NO_SPEECH_DETECTED and stops at
 * END_OF_SPEECH, turning endpoint events and clock ticks into listener callbacks. onEndpointEvent
 * handles start of speech, end of speech and end of audio. An end of speech can be postponed by a
 * preprocessor or by the configured delay; in that case updateCurrentTime finishes it once the
 * clock passes the trigger point. updateCurrentTime also ends a silent session after the no-speech
 * timeout, which resetNoSpeechDetectedTimer and extendNoSpeechTimeout shift. Each check-and-move
 * on the state machine runs inside a synchronized helper.
 */
package com.google.glass.voice.network;

import android.content.Context;

import java.util.List;

import com.google.android.recognition.EndpointerControl;
import com.google.android.recognition.UiCallback;
import com.google.android.recognition.endpoint.SpeechEndpointListener;
import com.google.android.recognition.listener.RecognitionListener;
import com.google.android.speech.util.EndpointStateMachine;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.userevent.UserEventLogger;
import com.google.glass.userevent.UserEventType;
import com.google.protos.speech.config.EndpointerConfig;
import com.google.speech.recognizer.features.Timing;

public final class SpeechEndpointTracker
  implements SpeechEndpointListener
{
  private static final Logger LOG = LoggerFactory.getLogger();
  private long lastNoSpeechResetMs;
  private final List<EndOfSpeechPreprocessor> preprocessors;
  private UserEventLogger userEventLogger;
  private RecognitionListener uiListener;
  private EndpointerConfig endpointerConfig;
  private EndpointerControl endpointerControl;
  private EndpointStateMachine stateMachine;
  private final boolean uiCallbacksEnabled;
  private long currentTimeMs;
  private long endOfSpeechTriggerMs;
  /**
   * Set by extendNoSpeechTimeout and never cleared in this class; once it is set, a no-speech
   * outcome is reported as end of speech instead.
   */
  private boolean noSpeechTimerArmed;
  private long noSpeechTimeoutMs;

  SpeechEndpointTracker(List<EndOfSpeechPreprocessor> preprocessors, Context context, RecognitionListener listener, EndpointerConfig endpointerConfig, EndpointerControl endpointerControl)
  {
    this.lastNoSpeechResetMs = 0L;
    this.preprocessors = preprocessors;
    this.userEventLogger = new UserEventLogger(context);
    // A null listener fails here with NullPointerException, since every outcome is reported
    // through it.
    this.uiListener = ((RecognitionListener)com.google.common.base.Preconditions.checkNotNull(listener));
    this.endpointerConfig = endpointerConfig;
    this.endpointerControl = endpointerControl;
    this.stateMachine = EndpointStateMachine.newBuilder(LOG.getTag(), EndpointState.NO_SPEECH_DETECTED)
        .addTransition(EndpointState.NO_SPEECH_DETECTED, EndpointState.SPEECH_DETECTED)
        .addTransition(EndpointState.NO_SPEECH_DETECTED, EndpointState.END_OF_SPEECH)
        .addTransition(EndpointState.SPEECH_DETECTED, EndpointState.DELAY_END_OF_SPEECH)
        .addTransition(EndpointState.SPEECH_DETECTED, EndpointState.END_OF_SPEECH)
        .addTransition(EndpointState.DELAY_END_OF_SPEECH, EndpointState.SPEECH_DETECTED)
        .addTransition(EndpointState.DELAY_END_OF_SPEECH, EndpointState.END_OF_SPEECH)
        .build();
    this.uiCallbacksEnabled = false;
  }

  /**
   * Asks the preprocessors in list order and uses the first non-null delay; if none gives one, it
   * falls back to the configured delay, and only when neither applies does it end speech now. For
   * example, an event at 2000 with a delay of 500 moves to DELAY_END_OF_SPEECH with trigger 2500
   * and returns false.
   */
  private synchronized boolean shouldEndOfSpeech(long timeMs)
  {
    Long delay = null;
    for (EndOfSpeechPreprocessor preprocessor : this.preprocessors)
    {
      delay = preprocessor.getEndOfSpeechDelay(timeMs);
      if (delay != null)
        break;
    }
    if (delay != null)
    {
      LOG.log("Preprocessor requests delay of end of speech by %s at %s", delay, Long.valueOf(timeMs));
      this.stateMachine.moveTo(EndpointState.DELAY_END_OF_SPEECH);
      setEndOfSpeechTriggerPoint(delay.longValue() + timeMs);
      return false;
    }
    if (this.endpointerConfig.getEndOfSpeechDelayMs() > 0)
    {
      this.stateMachine.moveTo(EndpointState.DELAY_END_OF_SPEECH);
      setEndOfSpeechTriggerPoint(this.endpointerConfig.getEndOfSpeechDelayMs() + timeMs);
      return false;
    }
    this.stateMachine.moveTo(EndpointState.END_OF_SPEECH);
    return true;
  }

  // Returns 0 for start of speech, 1 for end of speech, 2 for end of audio, or -1.
  private int extractEventType(Timing timing)
  {
    int eventType = -1;
    if ((timing != null) && (timing.hasCode()))
    {
      if (this.stateMachine.isIn(EndpointState.END_OF_SPEECH))
        LOG.log("End of speech has been already notified");
      else
        eventType = timing.getCode();
    }
    else
    {
      LOG.log("Received EP event without type.");
    }
    return eventType;
  }

  private synchronized void setEndOfSpeechTriggerPoint(long timestamp)
  {
    LOG.log("#setEndOfSpeechTriggerPoint %s", Long.valueOf(timestamp));
    this.endOfSpeechTriggerMs = timestamp;
  }

  /**
   * Stops the endpointer and then reports end of speech; the end-of-audio path reports end of
   * speech without this stop.
   */
  private void finishRecognition()
  {
    this.endpointerControl.stop();
    this.uiListener.onEndOfSpeech();
  }

  /**
   * When the timer is armed, silence is treated as end of speech and logged as a user event
   * carrying the current time; otherwise the listener is told that no speech was detected.
   */
  private void onNoSpeechDetected2()
  {
    LOG.debug("#onNoSpeechDetected()");
    if (this.noSpeechTimerArmed)
    {
      LOG.log("Treating NoSpeechDetected as EndOfSpeech");
      finishRecognition();
      String data = UserEventLogger.formatParams("delta", Long.valueOf(this.currentTimeMs));
      this.userEventLogger.log(UserEventType.VOICE_INPUT_NO_SPEECH_DETECTED_TREATED_AS_END_OF_SPEECH, data);
    }
    else
    {
      this.uiListener.onNoSpeechDetected();
    }
  }

  private synchronized boolean tryEndOfSpeechFromSpeech()
  {
    if (this.stateMachine.isIn(EndpointState.SPEECH_DETECTED))
    {
      this.stateMachine.moveTo(EndpointState.END_OF_SPEECH);
      return true;
    }
    return false;
  }

  private synchronized boolean tryEndOfSpeechFromNoSpeech()
  {
    if (this.stateMachine.isIn(EndpointState.NO_SPEECH_DETECTED))
    {
      this.stateMachine.moveTo(EndpointState.END_OF_SPEECH);
      return true;
    }
    return false;
  }

  /**
   * Returns true only for the first start, from NO_SPEECH_DETECTED. A start during a delayed end
   * moves back to SPEECH_DETECTED and returns false, which cancels the pending end without a
   * second start callback.
   */
  private synchronized boolean tryStartOfSpeech()
  {
    boolean started = false;
    if (this.stateMachine.isIn(EndpointState.NO_SPEECH_DETECTED))
    {
      this.stateMachine.moveTo(EndpointState.SPEECH_DETECTED);
      started = true;
    }
    else if (this.stateMachine.isIn(EndpointState.DELAY_END_OF_SPEECH))
    {
      this.stateMachine.moveTo(EndpointState.SPEECH_DETECTED);
    }
    return started;
  }

  private synchronized boolean tryDelayedEndOfSpeech()
  {
    // The clock must be strictly later than the trigger: with trigger 2500, a tick at 2500 does
    // nothing and a tick at 2501 ends speech.
    if ((this.currentTimeMs > this.endOfSpeechTriggerMs) && (this.stateMachine.isIn(EndpointState.DELAY_END_OF_SPEECH)))
    {
      this.stateMachine.moveTo(EndpointState.END_OF_SPEECH);
      return true;
    }
    return false;
  }

  private synchronized boolean tryNoSpeechTimeout()
  {
    // For example, a configured timeout of 5000, a last reset at 1000 and one extension of 200 end
    // a silent session once the current time exceeds 6200.
    if ((this.stateMachine.isIn(EndpointState.NO_SPEECH_DETECTED))
        && (this.currentTimeMs - this.lastNoSpeechResetMs - this.noSpeechTimeoutMs > this.endpointerConfig.getNoSpeechTimeoutMs()))
    {
      this.stateMachine.moveTo(EndpointState.END_OF_SPEECH);
      return true;
    }
    return false;
  }

  @Override
  public final void updateEndpointerDelay()
  {
    LOG.debug("ignoring updateEndpointerDelay: %d", Integer.valueOf(3000));
  }

  @Override
  public final synchronized void updateCurrentTime(long endpointerMs)
  {
    this.currentTimeMs = endpointerMs;
    for (EndOfSpeechPreprocessor preprocessor : this.preprocessors)
    {
    }
    // The delayed end is checked first. If it fires, the state becomes END_OF_SPEECH, so the
    // no-speech check below cannot also fire.
    if (tryDelayedEndOfSpeech())
    {
      LOG.debug("#onEndOfSpeech()");
      finishRecognition();
    }
    if (tryNoSpeechTimeout())
      onNoSpeechDetected2();
  }

  @Override
  public final void onEndpointEvent(Timing timing)
  {
    for (EndOfSpeechPreprocessor preprocessor : this.preprocessors)
    {
    }
    if ((timing == null) || (!timing.hasCode()))
    {
      LOG.error("Received EP event without type.");
      return;
    }
    if (this.stateMachine.isIn(EndpointState.END_OF_SPEECH))
    {
      LOG.log("End of speech has been already notified");
      return;
    }
    int event = extractEventType(timing);
    if (event == 0)
    {
      if (!tryStartOfSpeech())
        return;
      // The raw timestamp goes to the endpointer control, while the listener gets it divided by
      // 1000.
      this.endpointerControl.setStartOfSpeechTime(timing.getTimestamp());
      LOG.log("#onStartOfSpeech() time=%s", Long.valueOf(timing.getTimestamp() / 1000L));
      this.uiListener.onStartOfSpeech(timing.getTimestamp() / 1000L);
      return;
    }
    if (event == 1)
    {
      // The timestamp divided by 1000 is the time base for preprocessor delays and for the trigger
      // point that updateCurrentTime compares against.
      if (shouldEndOfSpeech(timing.getTimestamp() / 1000L))
      {
        LOG.log("#onEndOfSpeech() time=%s", Long.valueOf(timing.getTimestamp()));
        finishRecognition();
      }
    }
    else if (event == 2)
    {
      // End of audio finishes from SPEECH_DETECTED as an end of speech, or from NO_SPEECH_DETECTED
      // as no speech. Because the first branch moves to END_OF_SPEECH, at most one branch runs,
      // and during a delayed end neither runs.
      if (tryEndOfSpeechFromSpeech())
      {
        LOG.log("#onEndOfAudio() time=%s", Long.valueOf(timing.getTimestamp()));
        this.uiListener.onEndOfSpeech();
      }
      if (tryEndOfSpeechFromNoSpeech())
      {
        LOG.log("#onNoSpeechDetected() time=%s", Long.valueOf(timing.getTimestamp()));
        onNoSpeechDetected2();
      }
    }
  }

  public final void extendNoSpeechTimeout() {
    LOG.debug("#resetNoSpeechDetectedTimer");
    noSpeechTimerArmed = true;
    // Each call adds 200, so three calls push the no-speech deadline back by 600.
    noSpeechTimeoutMs = 200L + noSpeechTimeoutMs;
  }

  @Override
  public final void onEndpointEventForUi(Timing timing)
  {
    int event = extractEventType(timing);
    if (event == 0)
    {
      if (this.uiCallbacksEnabled)
      {
        LOG.log("#onStartOfSpeechForUi() time=%s us", Long.valueOf(timing.getTimestamp()));
        ((UiCallback)this.uiListener).onStartOfSpeechForUi(timing.getTimestamp() / 1000L);
      }
    }
    else if ((event == 1) && (this.uiCallbacksEnabled))
    {
      LOG.log("#onEndOfSpeech() time=%s us", Long.valueOf(timing.getTimestamp()));
      ((UiCallback)this.uiListener).onEndOfSpeechForUi();
    }
  }

  public final void resetNoSpeechDetectedTimer()
  {
    LOG.log("#resetNoSpeechDetectedTimer to %s", Long.valueOf(this.currentTimeMs));
    // Restarts the no-speech window from the latest clock value; any extensions still apply on top
    // of it.
    this.lastNoSpeechResetMs = this.currentTimeMs;
  }
}

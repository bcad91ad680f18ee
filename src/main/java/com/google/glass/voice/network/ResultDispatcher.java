package com.google.glass.voice.network;

import com.google.android.d.d.c;
import com.google.android.e.d_2;
import com.google.android.e.f_2;
import com.google.android.e.g_2;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * A proxy recognition listener that asks a policy whether the results from a particular
 * recognition engine are passed on, held back or dropped.
 * <p>
 * This class is not thread safe.
 * 
 */
public final class ResultDispatcher implements d_2, f_2 {
  /**
   * Decides per engine whether its results are passed on, held back or dropped.
   */
  private final g_2 engine;

  /**
   * Upstream listener that receives the results which are passed on.
   */
  final com.google.android.e.c.a_2 listener;

  /**
   * Whether the engine whose results are used has already been logged.
   */
  private boolean started;

  /**
   * Results held back until {@link #a()} is called.
   */
  private final List<c> pendingResults = new ArrayList<c>();

  /**
   * @param proxy The recognition listener that receives the results which are passed on.
   * @param engine Decides per engine whether its results are passed on, held back or dropped.
   */
  public ResultDispatcher(com.google.android.e.c.a_2 proxy, g_2 engine) {
    this.listener = proxy;
    this.engine = engine;
  }

  private final Logger logger = LoggerFactory.getLogger(this);

  /**
   * Logs the engine whose results are used, once.
   */
  private void logEngineUsed(final int engineId) {
    // Logs once per dispatcher, for the first engine whose result is passed on, whether directly
    // or from the queue.
    if (!started) {
      started = true;
      // Only engine ids 1 and 2 are known; others are logged verbosely.
      if (engineId == 1) {
        com.google.android.d.c.a_2.a(70);
      } else if (engineId == 2) {
        com.google.android.d.c.a_2.a(71);
      } else {
        logger.verbose("Using results from unknown recognition engine: %s", engineId);
      }
    }
  }

  /**
   * Passes the result on, holds it back or drops it, as the policy decides for the engine that
   * delivered it.
   * 
   * @param event the result to be proxied.
   */
  @Override
  public final void a(final c event) {
    // Throws ClassCastException for an event of any other type.
    final com.google.android.d.d.d response = (com.google.android.d.d.d) event;

    final int engineId = response.d();
    logger.verbose("onResult: RecognitionResponse: %s, engine=%s", response, engineId);
    // The policy returns 0 to pass on, 1 to hold back and 2 to drop; any other value also drops
    // the result, without a log line.
    switch (engine.d(engineId)) {
      case 0:
        logger.verbose("Processing recognition response from %s", engineId);
        logEngineUsed(engineId);
        listener.a(response);
        break;
      case 1:
        logger.verbose("Queueing recognition response from %s", engineId);
        // Held in arrival order.
        pendingResults.add(response);
        break;
      case 2:
        logger.verbose("Ignoring recognition response from %s", engineId);
        break;
    }
  }

  /**
   * Passes on all results that were held back.
   */
  @Override
  public final void a() {
    for (final c event : pendingResults) {
      // A queued result may be the first one passed on, so the engine is logged here too.
      logEngineUsed(event.d());
      listener.a(event);
    }
    pendingResults.clear();
  }

  /**
   * Forwards the notification to the policy.
   */
  @Override
  public final void b() {
    // No held results are delivered here.
    engine.b();
  }
}

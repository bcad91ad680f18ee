/*
 * Decides whether a network recognition result may be retried, allowing at most a configured
 * number of retries within a time window measured from the last reset. The budget and the window
 * are read from the NetworkConfig supplier on the first shouldRetry after each reset.
 * resultForRequest either answers a request directly with a PartialResult or sets the remaining
 * budget to zero so that later checks refuse.
 */
package com.google.glass.voice.network;

import com.google.android.recognition.retry.RetryGate;
import com.google.android.speech.events.results.PartialResult;
import com.google.android.speech.events.results.RecognitionResult;
import com.google.android.speech.events.results.StreamingResult;
import com.google.android.speech.logging.Metrics;
import com.google.android.speech.util.Clock;
import com.google.common.base.Supplier;
import com.google.protos.speech.config.NetworkConfig;
import com.google.speech.messages.SpeechRequest;

public final class NetworkRetryGate implements RetryGate {
  private int remainingCount;
  private long resetTimeMs;
  private int windowMs;
  private final Supplier settingsSupplier;
  private final Clock clock;

  public NetworkRetryGate(Supplier settingsSupplier, Clock clock) {
    this.settingsSupplier = settingsSupplier;
    this.clock = clock;
    reset();
  }

  @Override
  public final synchronized RecognitionResult resultForRequest(SpeechRequest request) {
    if (request.getSampleRate() == 2)
      return new PartialResult(request.getPriority());
    this.remainingCount = 0;
    return null;
  }

  @Override
  public final synchronized void reset() {
    // -1 marks the retry budget as not yet loaded from the settings.
    this.remainingCount = -1;
    this.resetTimeMs = this.clock.now();
  }

  @Override
  public final synchronized boolean shouldRetry(RecognitionResult result) {
    // The values are loaded only when the marker is -1, which only reset sets, so a settings
    // change takes effect from the next reset onward.
    if (this.remainingCount == -1) {
      this.remainingCount = ((NetworkConfig)this.settingsSupplier.get()).getMaxRetries();
      this.windowMs = ((NetworkConfig)this.settingsSupplier.get()).getRetryWindowMs();
    }
    if (this.remainingCount == 0) {
      Metrics.record(27);
      return false;
    }
    // For example, a reset at 1000 ms with a 5000 ms window stops retries once the clock passes
    // 6000 ms.
    if (this.resetTimeMs + this.windowMs < this.clock.now()) {
      Metrics.record(28);
      return false;
    }
    boolean failed = result.isError();
    // Streaming or partial results that are not errors are not retried and do not consume the
    // budget.
    if (((result instanceof StreamingResult) || (result instanceof PartialResult)) && (!failed)) {
      return false;
    }
    this.remainingCount -= 1;
    if (failed)
      Metrics.record(26);
    else
      Metrics.record(25);
    return true;
  }

  @Override
  public final boolean isErrorResult(RecognitionResult result) {
    return result.isError();
  }
}

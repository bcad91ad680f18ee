package com.google.glass.voice.network;

import com.google.android.speech.util.concurrent.NamedTask;

/**
 * Asynchronous task for fetching pinhole params for a speech request.
 */
final class PinholeParamsTask extends NamedTask {
  final PinholeParamsFactory owner;

  PinholeParamsTask(PinholeParamsFactory owner, String name) {
    super(name);
    this.owner = owner;
  }

  @Override
  protected final Object compute() {
    return owner.buildParams();
  }
}

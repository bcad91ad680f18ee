package com.google.glass.http;

/**
 * Implementation of {@link RequestCallback} which ignores all events.
 *
 */
public class NoOpListener implements RequestCallback {
  /**
   * Only onResponse is non-final, so subclasses can react to responses alone.
   */
  @Override
  public void onResponse(com.google.i.a.g response) {
  }

  @Override
  public final void onCancelled() {
  }

  @Override
  public final void onError(RequestError requestError) {
  }
}

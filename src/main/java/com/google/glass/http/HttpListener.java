package com.google.glass.http;

/**
 * Receives notifications about a request's progress.
 */
public interface HttpListener {
  /**
   * Called when the request starts.
   */
  void onStart();

  /**
   * Called when a request fails.
   */
  void onFail();

  /**
   * Called after a request succeeds.
   */
  void onComplete();
}

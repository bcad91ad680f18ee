package com.google.glass.http;

import com.google.i.a.g;

/**
 * Callback whose methods are called in response to a request's resolution.
 */
public interface RequestCallback {
  /**
   * Called if the request is cancelled.
   */
  void onCancelled();

  /**
   * Called if an error occurs.
   *
   * @param error the error
   */
  void onError(RequestError error);

  /**
   * Called if the request is complete and returned a response.
   *
   * @param response the response
   */
  void onResponse(g response);
}

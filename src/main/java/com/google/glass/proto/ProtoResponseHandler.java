package com.google.glass.proto;

import com.google.common.base.Supplier;
import com.google.glass.http.RequestCallback;
import com.google.glass.http.RequestError;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.i.a.g;

/**
 * Handles the response of a request: its supplier gives the message the response is read into,
 * and the outcome is logged.
 */
public class ProtoResponseHandler implements RequestCallback {
  private static final Logger logger = LoggerFactory.getLogger();

  private final Supplier responses;

  public ProtoResponseHandler(Supplier responses) {
    this.responses = responses;
  }

  /** A new message for a response to be read into. */
  public g newResponse() {
    return (g) responses.get();
  }

  @Override
  public void onResponse(g response) {
    logger.d("Got response [type=%s].", response.getClass().getSimpleName());
  }

  @Override
  public void onError(RequestError error) {
    logger.e("Request failed [error=%s].", error);
  }

  @Override
  public void onCancelled() {
    logger.w("Request cancelled.");
  }
}

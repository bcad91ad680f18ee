/*
 * Holds the outcome of a request as exactly one of three states: empty, an error, or a g response.
 */
package com.google.glass.http;

import com.google.glass.checks.Preconditions;
import com.google.i.a.g;

/**
 * Result can be an error or a response.
 */
public final class RequestResult {
  private final RequestError error;
  private final g response;

  private RequestResult(
      RequestError error,
      g response) {
    // Rejects a result carrying both an error and a response, so hasError and hasResponse can
    // never both be true.
    Preconditions.checkArgument(error == null || response == null);
    this.error = error;
    this.response = response;
  }

  /**
   * Empty result.
   */
  public static RequestResult empty() {
    return new RequestResult(null, null);
  }

  /**
   * Error result.
   */
  public static RequestResult ofError(RequestError error) {
    // A null error is rejected here, because passing it on would silently create an empty result
    // instead.
    Preconditions.checkNotNull(error);
    return new RequestResult(error, null);
  }

  /**
   * Response result.
   */
  public static RequestResult ofResponse(g response) {
    Preconditions.checkNotNull(response);
    return new RequestResult(null, response);
  }

  public RequestError getError() {
    return error;
  }

  public g getResponse() {
    return response;
  }

  /**
   * True only for results made by empty(), since both factories forbid null arguments.
   */
  public boolean isEmpty() {
    return error == null && response == null;
  }

  public boolean hasError() {
    return error != null;
  }

  public boolean hasResponse() {
    return response != null;
  }
}

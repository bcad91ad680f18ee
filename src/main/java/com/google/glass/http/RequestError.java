package com.google.glass.http;

/**
 * Kinds of request failures.
 */
public enum RequestError {
  UNKNOWN_REQUEST,
  NOT_AUTHORIZED,
  INVALID_PROTO,
  INTERNAL_ERROR,
  /**
   * PendingRequest.fail also reports this kind to HttpGuard before dispatching the callback.
   */
  NETWORK_ERROR,
}

package com.google.glass.auth;

/**
 * Authenticates the requests that a requester sends for an account. A request that fails with
 * {@code NOT_AUTHORIZED} keeps the authenticator it was sent with.
 */
public interface Authenticator {
}

/*
 * Bundles a transport and an authenticator with a list of pending requests, which each queue
 * starts as empty.
 */
package com.google.glass.http;

import java.util.ArrayList;
import java.util.List;

import com.google.glass.auth.Authenticator;

/**
 * Holds pending requests for a transport.
 */
public class RequestQueue {
    private static final String tag = RequestQueue.class.getSimpleName();

    private final HttpTransport transport;
    private final Authenticator authenticator;

    private List pending;

    public RequestQueue(HttpTransport transport, Authenticator authenticator) {
        this.transport = transport;
        this.authenticator = authenticator;
        this.pending = new ArrayList();
    }

}

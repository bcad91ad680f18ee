package com.google.glass.http;

import java.util.Map;

/**
 * Abstraction for sending HTTP requests.
 */
public interface HttpTransport {
  /**
   * Creates an HTTP call that hasn't been executed yet.
   *
   * @param url The requested URL for this call.
   * @param requestHeaders Request headers that will be sent in the request.
   * @param payload Optional payload to send in the request.
   * @return A not-yet-executed call.
   */
  HttpCall execute(String url,
                   Map<String, String> requestHeaders,
                   byte[] payload);

  /**
   * Releases the transport's client and its connections; calls created from this transport share
   * that client.
   */
  void close();
}

package com.google.glass.http;

import com.google.i.a.g;

/**
 * Sends requests to the paths of the Glass API server ({@link ServerUrls#baseUrl()}).
 */
public final class ApiClient {
  private final HttpRequester requester;

  public ApiClient(HttpRequester requester) {
    this.requester = requester;
  }

  /**
   * Sends the request to the path of the API server and waits for the response, parsed into
   * {@code response}.
   */
  public RequestResult call(String path, g request, g response) throws InterruptedException {
    return requester.requestSync(ServerUrls.baseUrl() + path, request, response);
  }
}

package com.google.glass.http;

import android.content.Context;
import android.net.http.AndroidHttpClient;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

/**
 * Represents an HTTP call that hasn't been executed yet.
 */
public final class HttpCall {
  private static final Logger log = LoggerFactory.getLogger();

  private final Context context;
  private final AndroidHttpClient httpClient;
  private HttpEntityEnclosingRequestBase request;

  protected boolean completed;

  public HttpCall(
      Context context,
      AndroidHttpClient httpClient,
      HttpEntityEnclosingRequestBase request) {
    this.context = context;
    this.httpClient = httpClient;
    this.request = request;
    this.completed = false;
  }

  /**
   * Executes the request and returns the Http response for the request.
   *
   * @return The response.
   */
  public HttpResult execute() throws IOException {
    // Declared outside the try so the finally block can record and drain whatever response
    // arrived, including none.
    HttpResponse response = null;
    // Created before execute so its stopwatch and initial network snapshot cover the whole
    // request.
    RequestMetricsRecorder metricsRecorder = new RequestMetricsRecorder(context, request);

    try {
      response = httpClient.execute(request);
      if (response == null) {
        log.error("Response from server was null!");
        return null;
      }

      return new HttpResult(response);
    } finally {
      // Runs on success, on a null response or when execute throws; a thrown IOException is
      // recorded as an unsuccessful request.
      metricsRecorder.record(response);
      if (response != null) {
        // Consume the body so the connection can be reused.
        HttpEntity entity = response.getEntity();
        if (entity != null) {
          entity.consumeContent();
        }
      }
    }
  }
}

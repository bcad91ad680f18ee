package com.google.glass.http;

import android.content.Context;
import android.net.http.AndroidHttpClient;

import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.checks.Preconditions;

/**
 * Transport for sending Http requests using {@link AndroidHttpClient}.
 */
public final class AndroidHttpTransport implements HttpTransport {
  private static final Logger log = LoggerFactory.getLogger();

  private final Context context;
  private final AndroidHttpClient httpClient;

  public AndroidHttpTransport(Context context) {
    this(context, UserAgents.get());
  }

  public AndroidHttpTransport(Context context, String userAgent) {
    this.context = context;
    this.httpClient = AndroidHttpClient.newInstance(userAgent);

    HttpParams httpParams = httpClient.getParams();
    // Both the connect timeout and the socket read timeout are 30000 ms (30 s), so a stalled
    // server fails the call after that instead of blocking indefinitely.
    HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
    HttpConnectionParams.setSoTimeout(httpParams, 30000);
  }

  /**
   * Applies headers to an entity enclosing request. The same entity can be used for sequential
   * requests since it is repeatable.
   *
   * @param request An entity enclosing request (PUT, POST, etc.).
   * @param requestHeaders Headers and their values.
   * @param payload Payload to add to the request.
   * @return An HttpEntityEnclosingRequest instance with headers and payload applied.
   */
  private static HttpEntityEnclosingRequestBase applyHeadersAndBody(
      HttpEntityEnclosingRequestBase request,
      Map<String, String> requestHeaders,
      HttpEntity payload) {
    // Null headers or a null payload are skipped; addHeader appends, so a key already on the
    // request gets a second value.
    if (requestHeaders != null) {
      for (Map.Entry<String, String> headerEntry : requestHeaders.entrySet()) {
        request.addHeader(
            (headerEntry.getKey()),
            headerEntry.getValue());
      }
    }
    if (payload != null) {
      request.setEntity(payload);
    }

    return request;
  }

  // Creates an HTTP POST call.
  @Override
  public HttpCall execute(String url, Map<String, String> requestHeaders, byte[] payload) {
    // Both checks run before any request object is built.
    Preconditions.assertNotUiThread();
    HttpGuard.check();
    // A null payload sends a POST with no body; a ByteArrayEntity is repeatable, so the same
    // request can be sent again.
    HttpEntity body = payload != null ? new ByteArrayEntity(payload) : null;
    HttpEntityEnclosingRequestBase request =
        (HttpPost) applyHeadersAndBody(new HttpPost(url), requestHeaders, body);
    return new HttpCall(context, httpClient, request);
  }

  @Override
  public void close() {
    httpClient.close();
  }
}

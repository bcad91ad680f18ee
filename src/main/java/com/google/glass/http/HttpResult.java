/*
 * Captures an Apache HttpResponse as a snapshot of its status code, body and headers. The body is
 * read to the end and unzipped when the entity is gzip-encoded. A null response gives status 0, a
 * null body and an empty map. An IOException while reading leaves the constructor unwrapped, even
 * though none is declared.
 */
package com.google.glass.http;

import android.util.ArrayMap;

import com.google.common.collect.ImmutableMap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

/**
 * Container for the status code, body, and headers of an HTTP response.
 *
 */
public final class HttpResult {
  public final int statusCode;
  public final byte[] body;
  /**
   * Keys and values are header name and value strings. It is an immutable map when built from a
   * response, and an empty mutable ArrayMap from the no-argument constructor.
   */
  public final Map headers;

  public HttpResult(HttpResponse httpResponse) {
    try {
      if (httpResponse == null) {
        statusCode = 0;
        body = null;
        this.headers = ImmutableMap.of();
      } else {
        statusCode = httpResponse.getStatusLine().getStatusCode();
        if (httpResponse.getEntity() != null) {
          InputStream content = null;
          HttpEntity entity = httpResponse.getEntity();
          if (entity != null) {
            content = entity.getContent();
            Header contentEncoding = entity.getContentEncoding();
            // Only the exact value "gzip" switches to a decompressing stream.
            if (contentEncoding != null && "gzip".equals(contentEncoding.getValue())) {
              content = new GZIPInputStream(content);
            }
          }
          ByteArrayOutputStream stream = new ByteArrayOutputStream();
          byte[] buffer = new byte[1024];
          int len;
          // read returns -1 at end of stream, which ends the loop; a zero-byte read just writes
          // nothing and reads again.
          while ((len = content.read(buffer)) >= 0) {
            stream.write(buffer, 0, len);
          }
          body = stream.toByteArray();
        } else {
          body = null;
        }
        ImmutableMap.Builder builder = ImmutableMap.builder();
        for (Header h : httpResponse.getAllHeaders()) {
          builder.put(h.getName(), h.getValue());
        }
        // A header sent more than once keeps its last value.
        this.headers = builder.buildKeepingLast();
      }
    } catch (IOException e) {
      // sneakyThrow itself throws; its RuntimeException return type lets this line end the path
      // for the compiler.
      throw sneakyThrow(e);
    }
  }

  public HttpResult() {
    statusCode = 0;
    body = null;
    this.headers = new ArrayMap();
  }

  @Override
  public String toString() {
    StringBuilder displayString = new StringBuilder();
    displayString.append("Status: " + statusCode + "\n");
    displayString.append("Headers:\n");
    for (String key : (Set<String>) headers.keySet()) {
      displayString.append("\t" + key + ": " + (String) headers.get(key) + "\n");
    }
    displayString.append("Body: " + body);
    return displayString.toString();
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original exception propagates as is, without a
    // wrapper.
    throw (T) thrown;
  }
}

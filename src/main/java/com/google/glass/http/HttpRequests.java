package com.google.glass.http;

import com.google.glass.lazy.ValueProvider;

/**
 * Holds the primary and secondary HTTP request sources.
 */
public final class HttpRequests {

  private static final ValueProvider primary = new ValueProvider();
  private static final ValueProvider secondary = new ValueProvider();

  /**
   * The primary provider must hold an HttpRequester or this throws ClassCastException; a null
   * value returns null.
   */
  public static HttpRequester getRequest() {
    return (HttpRequester) primary.get();
  }

  /**
   * @return primary HTTP request source
   */
  public static ValueProvider getPrimary() {
    return primary;
  }

  /**
   * @return the secondary HTTP request source
   */
  public static ValueProvider getSecondary() {
    return secondary;
  }

}

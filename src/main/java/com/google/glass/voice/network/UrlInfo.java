package com.google.glass.voice.network;

import android.net.Uri;

public final class UrlInfo {
  /** Page content. */
  StringBuilder content;

  /** URL scheme and hostname. */
  private final String origin;

  /** Value of the "ect" query parameter of the url. */
  private final String ectParam;

  /** Creates a new UrlInfo. */
  public UrlInfo(String url) {
    // Starts empty; content is package-visible so it can be appended to after construction.
    content = new StringBuilder();
    // Replace escaped ampersands.
    Uri uri = Uri.parse(url.replace("\\u0026", "&"));
    // Only scheme and host are kept; port, path and query are dropped.
    origin = uri.getScheme() + "://" + uri.getHost();
    // Null when the url has no "ect" parameter.
    ectParam = uri.getQueryParameter("ect");
  }

  /** Returns the page content. */
  public final CharSequence getContent() {
    return content;
  }

  /** Returns the value of the "ect" query parameter of the url. */
  public final String getEct() {
    return ectParam;
  }
}

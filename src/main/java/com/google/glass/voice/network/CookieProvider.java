package com.google.glass.voice.network;

import android.content.Context;
import android.webkit.CookieManager;

/** The cookies that the device's web stack keeps, sent along with speech requests. */
public final class CookieProvider {
  private CookieProvider() {}

  public static CookieProvider from(Context context) {
    return new CookieProvider();
  }

  /** The cookies for the URL, or null. */
  public String getCookie(String url) {
    return CookieManager.getInstance().getCookie(url);
  }
}

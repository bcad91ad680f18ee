package com.google.glass.http;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Whether the device reaches Google's servers. Called off the main thread. */
public final class ConnectivityChecker {
  /** A server that answers 204 to a GET. */
  static final String CHECK_URL = "https://clients3.google.com/generate_204";
  private static final int TIMEOUT_MILLIS = 5000;

  private ConnectivityChecker() {}

  public static boolean isGoogleReachable(Context context) {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(CHECK_URL).openConnection();
      connection.setConnectTimeout(TIMEOUT_MILLIS);
      connection.setReadTimeout(TIMEOUT_MILLIS);
      try {
        return connection.getResponseCode() == HttpURLConnection.HTTP_NO_CONTENT;
      } finally {
        connection.disconnect();
      }
    } catch (IOException e) {
      return false;
    }
  }
}

/*
 * Holds the cookie, auth-token and location sources used by voice network requests. startRequest
 * wraps each request in a SendRequestTask and hands it to the shared background executor, passing
 * this client, the content, its text flag and the listener.
 */
package com.google.glass.voice.network;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

import com.google.glass.async.BackgroundExecutor;
import com.google.glass.location.LocationProvider;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.account.ServiceLocator;

public final class VoiceNetworkClient
{
  public static final long ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1L);
  static final Logger LOG = LoggerFactory.getLogger();
  /**
   * Ten seconds as an int count of milliseconds, that is 10000.
   */
  public static final int TIMEOUT_MILLIS = (int)TimeUnit.SECONDS.toMillis(10L);
  final CookieProvider service;
  final AuthTokenProvider2 clientConfig;
  final LocationProvider locationProvider;

  public VoiceNetworkClient(Context context, LocationProvider locationProvider)
  {
    this.service = CookieProvider.from(context);
    this.clientConfig = new AuthTokenProvider2(ServiceLocator.getInstance().get(context));
    this.locationProvider = locationProvider;
  }

  /**
   * Each call builds a new DefaultHttpClient with default settings.
   */
  public static HttpClient createHttpClient() {
    return new DefaultHttpClient();
  }

  public final void startRequest(String content, boolean contentTypeText, VoiceInputListener voiceInputListener) {
    BackgroundExecutor.getExecutor().execute(new SendRequestTask(this, content, contentTypeText, voiceInputListener));
  }
}

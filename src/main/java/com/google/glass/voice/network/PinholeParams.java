package com.google.glass.voice.network;

import android.location.Location;
import android.net.Uri;

import com.google.glass.location.LocationProvider;
import com.google.glass.util.FeatureFlags;
import com.google.glass.util.LocaleUtils;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The search parameters and headers that go with a speech request to the search server.
 */
final class PinholeParams {
  private final Map<String, String> searchParams = new LinkedHashMap<String, String>();

  /** Collects the parameters of the device as it is now: its language. */
  void collect() {
    searchParams.put("hl", LocaleUtils.formatLocale(Locale.getDefault()));
  }

  Map getSearchParams() {
    return searchParams;
  }

  /** The request's headers: where the device is, when that is known. */
  Map getHeaders(LocationProvider locationProvider) {
    Map<String, String> headers = new LinkedHashMap<String, String>();
    Location location = locationProvider.getLastLocation();
    if (location != null) {
      headers.put("X-Geo", LocationFormatter.format(location));
    }
    return headers;
  }

  /** The search server's URL with the parameters: the URL whose cookies go with the request. */
  @Override
  public String toString() {
    Uri.Builder url =
        Uri.parse(FeatureFlags.getStringProperty(SendRequestTask.SERVER_URL)).buildUpon();
    for (Map.Entry<String, String> param : searchParams.entrySet()) {
      url.appendQueryParameter(param.getKey(), param.getValue());
    }
    return url.toString();
  }
}

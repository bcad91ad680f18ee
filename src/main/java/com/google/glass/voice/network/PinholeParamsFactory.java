/*
 * Assembles the SearchRequest extras for a speech request, either on demand or through a task.
 * createTask wraps this factory in a PinholeParamsTask whose compute calls buildParams.
 * buildParams collects PinholeParams, turns its search params into TextPairs and its
 * location-dependent headers into weighted key/value entries, then appends a cookie and a bearer
 * Authorization entry when those are available. The location, cookie and token sources are
 * injected through the constructor and read on every build.
 */
package com.google.glass.voice.network;

import android.text.TextUtils;

import com.google.android.search.pinhole.params.PinholeParamsSupplier;
import com.google.glass.location.LocationProvider;
import com.google.speech.messages.KeyValueEntry;
import com.google.speech.messages.SearchRequest;
import com.google.speech.messages.TextPair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Builds pinhole parameters for a speech request.
 */
final class PinholeParamsFactory implements PinholeParamsSupplier {

  private LocationProvider location;
  private CookieProvider cookieStore;
  private final AuthTokenProvider2 tokenStore;

  public PinholeParamsFactory(LocationProvider location, CookieProvider cookieStore,
      AuthTokenProvider2 tokenStore) {
    this.location = location;
    this.cookieStore = cookieStore;
    this.tokenStore = tokenStore;
  }

  @Override
  public final Callable createTask() {
    return new PinholeParamsTask(this, "PinholeParamsBuilderTask");
  }

  /**
   * Builds and returns PinholeParams for a speech request.
   */
  final SearchRequest buildParams() {
    PinholeParams pinholeParams = new PinholeParams();
    // collect must run before the search params and headers are read below, since both are taken
    // from this object.
    pinholeParams.collect();

    // Build SearchRequest
    SearchRequest searchRequest = new SearchRequest();
    List  pairs = new ArrayList();
    // Each map entry becomes one TextPair whose primary text is the key and secondary text is the
    // value; keys and values are cast to String, so any other type would throw ClassCastException.
    for (Map.Entry item : (Set<Map.Entry>) pinholeParams.getSearchParams().entrySet()) {
      pairs.add(new TextPair().setPrimaryText((String) item.getKey())
          .setSecondaryText((String) item.getValue()));
    }
    // When there are no pairs, searchRequest.pairs is left unassigned rather than set to an empty
    // array.
    if (!pairs.isEmpty()) {
      searchRequest.pairs = (TextPair[]) pairs.toArray(new TextPair[0]);
    }

    List  taggedValues = new ArrayList();
    // Header entries carry weight 2, the same weight as the Authorization entry; only the Cookie
    // entry uses weight 1.
    for (Map.Entry entry : (Set<Map.Entry>) pinholeParams.getHeaders(location).entrySet()) {
      taggedValues.add(new KeyValueEntry().setKey((String) entry.getKey())
          .setValue((String) entry.getValue()).setWeight(2));
    }

    // The cookie lookup is keyed by pinholeParams.toString(); an empty or null result adds no
    // Cookie entry.
    String cookie = cookieStore.getCookie(pinholeParams.toString());
    if (!TextUtils.isEmpty(cookie)) {
      taggedValues.add(new KeyValueEntry().setKey("Cookie").setValue(cookie).setWeight(1));
    }

    // Add the auth header for us to authenticate the user.
    String token = tokenStore.getGoogleNowToken(SpeechServices.TIMEOUT_MILLIS);
    // The token call above waits up to SpeechServices.TIMEOUT_MILLIS (1000 ms); a null or empty
    // token skips the header and only logs a warning, so the request still goes out without
    // authorization.
    if (!TextUtils.isEmpty(token)) {
      taggedValues.add(new KeyValueEntry().setKey("Authorization").setValue("Bearer " + token)
          .setWeight(2));
    } else {
      SpeechServices.logger.warning("No loginOauth found; not setting search auth header.");
    }

    // As with pairs, taggedValues stays unassigned when no header, cookie or token entry was
    // produced.
    if (!taggedValues.isEmpty()) {
      searchRequest.taggedValues = (KeyValueEntry[]) taggedValues.toArray(new KeyValueEntry[0]);
    }
    return searchRequest;
  }
}

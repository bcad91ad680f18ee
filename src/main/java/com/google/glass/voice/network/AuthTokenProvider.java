package com.google.glass.voice.network;

import android.text.TextUtils;

import com.google.android.speech.providers.AuthTokenSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Provides a list of OAuth2 auth tokens for makings speech requests. Manages the actual storage and
 * retrieval of the token via a {@link AuthTokenProvider2}.
 */
final class AuthTokenProvider implements AuthTokenSource {

  private final AuthTokenProvider2 tokenStore;

  public AuthTokenProvider(AuthTokenProvider2 tokenStore) {
    this.tokenStore = tokenStore;
  }

  @Override
  public final Collection getAuthTokens() {
    List authTokens = new ArrayList();
    String token = tokenStore.getPersonalizationToken(SpeechServices.TIMEOUT_MILLIS);

    if (!TextUtils.isEmpty(token)) {
      authTokens.add(token);
    } else {
      SpeechServices.logger.warning(
          "No auth token found for type %s, not including in speech request",
          "oauth2:https://www.googleapis.com/auth/speech/personalization");
    }
    return authTokens;
  }

  @Override
  public final void release() {
    tokenStore.release();
  }
}

/*
 * Stand-in for the auth token source of the closed network speech recognizer
 * (com.google.android.speech.providers): the tokens a speech request carries.
 */
package com.google.android.speech.providers;

import java.util.Collection;

public interface AuthTokenSource {
  Collection getAuthTokens();

  void release();
}

/*
 * Response listener that casts each response to com.google.f.a.a.a.i and saves its b() value as
 * the session in the service's preferences.
 */
package com.google.glass.userevent;

import com.google.glass.http.NoOpListener;

final class SessionCallback extends NoOpListener {
  final UserEventService service;

  SessionCallback(UserEventService service) {
	super();
    this.service = service;
  }

  @Override
  public final void onResponse(com.google.i.a.g response) {
    String session = ((com.google.f.a.a.a.i) response).b();
    service.preferences.setSession(session);
  }
}

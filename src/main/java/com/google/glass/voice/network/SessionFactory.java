/*
 * Creates a new NetworkSession on each createSession call, each linked back to this factory, which
 * itself holds the SessionOwner it was built with.
 */
package com.google.glass.voice.network;

import com.google.android.recognition.session.Session;
import com.google.android.recognition.session.SessionProvider;

final class SessionFactory
  implements SessionProvider
{
  final SessionOwner parent;

  SessionFactory(SessionOwner owner)
  {
    this.parent = owner;
  }

  @Override
  public final Session createSession()
  {
    return new NetworkSession(this);
  }
}

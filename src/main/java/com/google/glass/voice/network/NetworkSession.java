/*
 * Session that only keeps a reference to the SessionFactory that created it.
 */
package com.google.glass.voice.network;

import com.google.android.recognition.session.Session;

final class NetworkSession
  implements Session
{
  final SessionFactory parent;

  NetworkSession(SessionFactory factory)
  {
    this.parent = factory;
  }
}

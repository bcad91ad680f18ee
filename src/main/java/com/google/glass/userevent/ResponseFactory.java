/*
 * Factory that returns a new com.google.f.a.a.a.i on each call, the response type SessionCallback
 * reads.
 */
package com.google.glass.userevent;

import com.google.glass.factory.Factory;

final class ResponseFactory implements Factory {

  @Override
  public final Object create() {
    return new com.google.f.a.a.a.i();
  }
}

/*
 * Factory whose create returns a new com.google.d.d.d instance on every call.
 */
package com.google.glass.userevent;

import com.google.glass.factory.Factory;

final class RequestFactory implements Factory {

  @Override
  public final Object create() {
    return new com.google.d.d.d();
  }
}

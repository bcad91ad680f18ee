package com.google.glass.userevent;

import com.google.glass.factory.Factory;

/**
 * Supplies a fresh status object on each create() call.
 */
final class StatusFactory implements Factory {

  @Override
  public final Object create() {
    return new com.google.f.a.a.a.k();
  }
}

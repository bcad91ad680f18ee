/*
 * Process-wide ValueProvider singleton, created eagerly when the class loads; the private
 * constructor stops any second instance.
 */
package com.google.glass.http;

import com.google.glass.lazy.ValueProvider;

/**
 * Default singleton {@link ValueProvider}.
 */
public final class DefaultRequester extends ValueProvider {

  private static final DefaultRequester instance = new DefaultRequester();

  public static DefaultRequester getInstance() {
    return instance;
  }

  private DefaultRequester() {}

}

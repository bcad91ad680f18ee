/*
 * Process-wide singleton that hands out UserEventLogger instances through its LazyHolder base,
 * passing a creator bound to the caller's context on every getLogger call.
 */
package com.google.glass.userevent;

import android.content.Context;

import com.google.glass.lazy.LazyHolder;

public final class UserEventLoggerFactory extends LazyHolder {
  private static final UserEventLoggerFactory instance = new UserEventLoggerFactory();

  private UserEventLoggerFactory() {
  }

  public static UserEventLoggerFactory getInstance() {
    return instance;
  }

  public final UserEventLogger getLogger(Context context) {
    return (UserEventLogger) getOrCompute(new UserEventLoggerCreator(this, context));
  }
}

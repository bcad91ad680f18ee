package com.google.glass.userevent;

/**
 * The data of a user event: its key/value params.
 */
public final class UserEventData {
  private final String params;

  private UserEventData(String params) {
    this.params = params;
  }

  /** Data of one key and its value. */
  public static UserEventData create(String key, Object value) {
    return new UserEventData(UserEventLogger.buildParams(new Object[] {key, value}));
  }

  @Override
  public String toString() {
    return params;
  }
}

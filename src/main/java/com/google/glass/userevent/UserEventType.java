package com.google.glass.userevent;

/**
 * The kinds of user event. Each has the code that the logged event carries.
 */
public enum UserEventType {
  /** A broadcast receiver took long to handle a broadcast. */
  TIMED_BROADCAST_RECEIVER(1),
  /** An HTTP request ended: its method, outcome, latency and the networks around it. */
  CONNECTIVITY_NETWORK_REQUEST(2);

  public final int code;

  private UserEventType(int code) {
    this.code = code;
  }

  /** The type with the code {@code id}; null when there is none. */
  public static UserEventType fromId(int id) {
    for (UserEventType type : values()) {
      if (type.code == id) {
        return type;
      }
    }
    return null;
  }
}

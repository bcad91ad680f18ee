package com.google.glass.userevent;

/**
 * The kinds of user event.
 */
public enum UserEventType {
  /** A broadcast receiver took long to handle a broadcast. */
  TIMED_BROADCAST_RECEIVER
}

package com.google.glass.net;

/**
 * The kinds of request the device sends to its server, each with its endpoint's path.
 */
public enum ServerRequestType {
  DEVICE_CHECKIN("/checkin");

  /** The path below the server's base URL. */
  public final String path;

  private ServerRequestType(String path) {
    this.path = path;
  }
}

package com.google.glass.location;

/**
 * The state of the connection to the LocationService.
 */
enum ConnectionState {
  /**
   * Two transitional states sit between the settled DISCONNECTED and CONNECTED states.
   */
  DISCONNECTED,
  CONNECTING,
  CONNECTED,
  DISCONNECTING
}

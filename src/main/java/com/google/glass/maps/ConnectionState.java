package com.google.glass.maps;

/**
 * Connection states of the {@link MapTileService}.
 *
 */
enum ConnectionState {
  /**
   * Declaration order sets the order of ordinal() and values().
   */
  DISCONNECTED, CONNECTING, CONNECTED
}

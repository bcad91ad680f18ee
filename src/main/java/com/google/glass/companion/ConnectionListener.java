package com.google.glass.companion;

/**
 * Told when the connection to the companion comes up or goes down.
 */
public interface ConnectionListener {
  void onConnectionChanged(boolean connected);
}

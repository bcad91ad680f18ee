package com.google.glass.maps;

import android.os.Handler;
import android.os.Message;

/**
 * {@link Handler} that passes the messages it receives to the {@link MapTileService}.
 *
 */
final class MessageHandler extends Handler {
  final MapTileService owner;

  MessageHandler(MapTileService service) {
    owner = service;
  }

  @Override
  public final void handleMessage(Message message) {
    owner.processMessage(message);
  }
}

/*
 * Broadcast receiver for the action strings given at construction. Each matching broadcast calls
 * the voice service's screen-off handler, and logging goes to a sub-logger of the service logger.
 */
package com.google.glass.voice;

import android.content.Context;
import android.content.Intent;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.util.SafeBroadcastReceiver;

/** Responds to screen off events. */
final class ScreenOffReceiver extends SafeBroadcastReceiver {

  /**
   * Child of VoiceService.logger, under the "screenOffReceiver" name.
   */
  private final Logger logger = LoggerFactory.getSubLogger(VoiceService.logger, "screenOffReceiver");
  final VoiceService service;

  ScreenOffReceiver(VoiceService service, String... actions) {
    super(actions);
    this.service = service;
  }

  @Override
  public Logger getLogger() {
    // Supplies the screen-off sub-logger to the base receiver class.
    return logger;
  }

  @Override
  public void onReceiveInternal(Context context, Intent intent) {
    service.onScreenOff();
  }
}

/*
 * Broadcast receiver that tells the voice service the device locale changed. It ignores the
 * intent's contents and passes the logger to the base class.
 */
package com.google.glass.voice;

import android.content.Context;
import android.content.Intent;

import com.google.glass.logging.Logger;

final class LocaleReceiver extends LocaleChangedReceiver {

  final VoiceService service;

  LocaleReceiver(VoiceService service, Logger logger) {
    super(logger);
    this.service = service;
  }

  @Override
  public void onReceiveInternal(final Context context, Intent intent) {
    service.onLocaleChanged();
  }
}

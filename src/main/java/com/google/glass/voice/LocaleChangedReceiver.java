package com.google.glass.voice;

import android.content.Intent;

import com.google.glass.logging.Logger;
import com.google.glass.util.SafeBroadcastReceiver;

/** Hears that the device's locale changed. */
abstract class LocaleChangedReceiver extends SafeBroadcastReceiver {
  private final Logger logger;

  LocaleChangedReceiver(Logger logger) {
    super(Intent.ACTION_LOCALE_CHANGED);
    this.logger = logger;
  }

  @Override
  public Logger getLogger() {
    return logger;
  }
}

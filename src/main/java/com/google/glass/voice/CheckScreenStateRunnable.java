/*
 * Background task that turns voice OFF when the screen is off and the current config does not
 * allow running with the screen off.
 */
package com.google.glass.voice;

final class CheckScreenStateRunnable implements Runnable {

  private final VoiceEngine engine;

  CheckScreenStateRunnable(VoiceEngine engine) {
    this.engine = engine;
  }

  @Override
  public final void run() {
    engine.logger.info(
        "checkScreenState(); screenOn=%s, currentConfig#allowScreenOff=%s",
        engine.screenState.isScreenOn(), engine.currentConfig.allowsScreenOff());

    if (!engine.screenState.isScreenOn() && !engine.currentConfig.allowsScreenOff()) {
      engine.logger.debug(
          "Screen is off and current config does not allow screen off.");
      // Going through setConfig with an OFF intent shuts down the microphone and recognizers and
      // notifies listeners the usual way.
      engine.setConfig(VoiceEngine.createConfigIntent(VoiceConfig.OFF));
    }
  }
}

package com.google.glass.voice;

/**
 * Can register with VoiceEngine for callbacks when the configuration changes. Methods are called on
 * the {@link VoiceEngine}'s background executor.
 */
interface ConfigChangeListener {

  /**
   * Called when the {@link VoiceConfig} changes.
   *
   * @param fromConfig the previously active {@link VoiceConfig}.
   * @param toConfig the new active {@link VoiceConfig}.
   */
  void onConfigChanged(VoiceConfig fromConfig, VoiceConfig toConfig);
}

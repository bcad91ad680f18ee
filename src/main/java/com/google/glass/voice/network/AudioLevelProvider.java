package com.google.glass.voice.network;

/**
 * Exposes the level of the controller's sound level meter as an {@link AudioLevelEvent}.
 */
final class AudioLevelProvider implements AudioLevelEvent {
  final RecognizerController owner;

  AudioLevelProvider(RecognizerController owner) {
    this.owner = owner;
  }
  
  @Override
  public final int getLevel() {
    // Reads the meter on each call; nothing is cached.
    return owner.soundLevelMeter.a();
  }
}

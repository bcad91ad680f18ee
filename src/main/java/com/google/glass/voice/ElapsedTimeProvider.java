/*
 * Reports the voice service's current speech level as the audio level; the controller hands it to
 * the audio input layout when listening starts.
 */
package com.google.glass.voice;

import com.google.glass.voice.network.AudioLevelEvent;

final class ElapsedTimeProvider
  implements AudioLevelEvent
{
  final OpenEndedInputController controller;
  
  ElapsedTimeProvider(OpenEndedInputController controller)
  {
    this.controller = controller;
  }
  
  @Override
  public final int getLevel()
  {
    return this.controller.voiceService.getSpeechLevel();
  }
}

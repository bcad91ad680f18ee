/*
 * Voice service listener that the controller exposes: it supplies the controller's logger and
 * running flag, reapplies the mode's voice config after a pending change once OFF is reported, and
 * reattaches the input callback on connection.
 */
package com.google.glass.voice;

import com.google.glass.logging.Logger;
import com.google.glass.voiceinput.VoiceInputAdapter;

final class VoiceServiceListener
  extends VoiceInputAdapter
{
  final OpenEndedInputController controller;
  
  VoiceServiceListener(OpenEndedInputController controller)
  {
    this.controller = controller;
  }
  
  @Override
  public final Logger getLogger()
  {
    return this.controller.voiceListenerLogger;
  }
  
  @Override
  public final boolean isRunning()
  {
    return this.controller.running;
  }
  
  @Override
  public final void onVoiceConfigChanged(VoiceConfig config, boolean isCurrent)
  {
    controller.logger.log("onVoiceConfigChanged %s %s", config,
        Boolean.valueOf(controller.pendingConfigChange));
    // A requested config change waits for the service to report OFF; clearing the flag afterwards
    // makes it apply only once.
    if ((config.equals(VoiceConfig.OFF)) && (controller.pendingConfigChange))
    {
      controller.applyVoiceConfig();
      controller.pendingConfigChange = false;
    }
  }
  
  @Override
  public final void onVoiceServiceConnected()
  {
    super.onVoiceServiceConnected();
    getLogger().log("onVoiceServiceConnected; attaching callback", new Object[0]);
    this.controller.voiceService.attachInputCallback(this.controller.voiceInputCallback);
  }
}

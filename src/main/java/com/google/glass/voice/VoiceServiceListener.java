package com.google.glass.voice;

import com.google.glass.logging.Logger;
import com.google.glass.voiceinput.VoiceInputAdapter;

final class VoiceServiceListener
  extends VoiceInputAdapter
{
  final OpenEndedInputController controller;
  
  VoiceServiceListener(OpenEndedInputController paramOpenEndedInputController)
  {
    this.controller = paramOpenEndedInputController;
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
  
  /**
   * The saved config is reapplied only once the service reports OFF while a change is pending, and
   * the flag is cleared afterward.
   */
  @Override
  public final void onVoiceConfigChanged(VoiceConfig paramVoiceConfig, boolean paramBoolean)
  {
    OpenEndedInputController localOpenEndedInputController = this.controller;
    Logger localLogger = localOpenEndedInputController.logger;
    Object[] arrayOfObject = new Object[2];
    arrayOfObject[0] = paramVoiceConfig;
    arrayOfObject[1] = Boolean.valueOf(localOpenEndedInputController.pendingConfigChange);
    localLogger.log("onVoiceConfigChanged %s %s", arrayOfObject);
    if ((paramVoiceConfig.equals(VoiceConfig.OFF)) && (localOpenEndedInputController.pendingConfigChange))
    {
      localOpenEndedInputController.applyVoiceConfig();
      localOpenEndedInputController.pendingConfigChange = false;
    }
  }
  
  @Override
  public final void onVoiceServiceConnected()
  {
    // The input callback is attached again on every connect, so a reconnected service keeps
    // delivering events.
    super.onVoiceServiceConnected();
    getLogger().log("onVoiceServiceConnected; attaching callback", new Object[0]);
    this.controller.voiceService.attachInputCallback(this.controller.voiceInputCallback);
  }
}

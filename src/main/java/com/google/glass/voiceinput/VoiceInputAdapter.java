/*
 * Default implementation of VoiceInputListener. The data callbacks return false and onVoiceCommand
 * returns null, so a subclass that keeps the default leaves every command unhandled. getLogger and
 * isRunning are left for subclasses.
 */
package com.google.glass.voiceinput;

import com.google.glass.voice.VoiceCommand;
import com.google.glass.voice.VoiceConfig;

public abstract class VoiceInputAdapter
  implements VoiceInputListener
{
  @Override
  public boolean onResampledAudioData(byte[] audioData, int offset, int length)
  {
    return false;
  }
  
  @Override
  public boolean onVoiceAmplitudeChanged(double amplitude)
  {
    return false;
  }
  
  @Override
  public VoiceConfig onVoiceCommand(VoiceCommand command)
  {
    return null;
  }
  
  @Override
  public void onVoiceConfigChanged(VoiceConfig config, boolean isCurrent) {}
  
  @Override
  public void onVoiceServiceConnected() {}
  
  @Override
  public void onVoiceServiceDisconnected() {}
}

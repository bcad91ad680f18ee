package com.google.glass.voiceinput;

import com.google.glass.voice.VoiceCommand;
import com.google.glass.voice.VoiceConfig;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A thread-safe wrapper for a VoiceCommand and a result that is set when
 * processed.
 */
public final class VoiceCommandRequest
{
  /**
   * Null until setResult; stays null for unhandled or ignored commands.
   */
  final AtomicReference result;
  final VoiceCommand command;
  
  public VoiceCommandRequest(VoiceCommand command)
  {
    this.result = new AtomicReference();
    this.command = command;
  }
  
  public final void setResult(VoiceConfig config)
  {
    // Setting and notifying under the same monitor the waiter holds wakes
    // VoiceListenerStub.onVoiceCommand.
    synchronized (this)
    {
      result.set(config);
      notify();
    }
  }
}

/*
 * Receives VoiceService callbacks and turns each one into a Message for the client's main-looper
 * handler, so the client's work runs on that thread. Amplitude and the received config are stored
 * on the client's volatile fields before posting. Audio and commands travel inside the message.
 * onVoiceCommand is the one callback that blocks: it waits for the handler to put a result into
 * the request.
 */
package com.google.glass.voiceinput;

import android.os.Message;
import android.os.SystemClock;

import com.google.glass.voice.VoiceCommand;
import com.google.glass.voice.VoiceConfig;
import com.google.glass.voice.VoiceListener;

/**
 * Forwards VoiceService callbacks to the client's handler. Instances are
 * ordered by creation time.
 */
final class VoiceListenerStub extends VoiceListener
  implements Comparable
{
  final VoiceServiceClient client;
  private final long creationTime;
  
  VoiceListenerStub(VoiceServiceClient client) {
    creationTime = SystemClock.uptimeMillis();
    this.client = client;
  }
  
  /**
   * Waits up to two seconds for the handler to process the command.
   */
  @Override
  public final VoiceConfig onVoiceCommand(VoiceCommand voiceCommand)
  {
    VoiceCommandRequest commandRequest = new VoiceCommandRequest(voiceCommand);
    // Message 2 carries the request to the handler, where VoiceServiceClient.onVoiceCommand fills
    // in the result and notifies.
    Message.obtain(client.handler, 2, commandRequest).sendToTarget();
    synchronized (commandRequest)
    {
      try
      {
        // Returns whatever is in the request once notified or after 2000 ms, so a command the
        // handler hasn't reached in time yields null.
        commandRequest.wait(2000L);
        return (VoiceConfig) commandRequest.result.get();
      }
      catch (InterruptedException e)
      {
        // Restores the interrupt flag and falls through to return null.
        Thread.currentThread().interrupt();
      }
    }
    return null;
  }
  
  @Override
  public final String getName()
  {
    // This logger tag is also what setConfig sends to the service to name this client.
    return client.inputListener.getLogger().getTag();
  }
  
  @Override
  public final void onAmplitudeChanged(double amplitude)
  {
    // Only the latest amplitude is kept on the client; the message just prompts the handler to
    // read it.
    client.amplitude = amplitude;
    Message.obtain(client.handler, 5).sendToTarget();
  }
  
  @Override
  public final void onVoiceConfigSet(VoiceConfig config) {}
  
  @Override
  public final void onResampledAudioData(byte[] audioData, int offset, int length)
  {
    // offset goes in arg1, length in arg2 and the buffer in obj, matching how VoiceMessageHandler
    // unpacks message 4.
    Message.obtain(client.handler, 4, offset, length, audioData).sendToTarget();
  }
  
  public final void notifyConnected()
  {
    Message.obtain(client.handler, 0).sendToTarget();
  }
  
  @Override
  public final void onVoiceConfigChanged(VoiceConfig config)
  {
    // Stored before posting, so getReceivedConfig sees the new config even before message 6 is
    // handled.
    client.receivedConfig = config;
    Message.obtain(client.handler, 6, config).sendToTarget();
  }
  
  public final void notifyDisconnected()
  {
    Message.obtain(client.handler, 1).sendToTarget();
  }
  
  @Override
  public final int compareTo(Object another)
  {
    VoiceListenerStub anotherStub = (VoiceListenerStub) another;
    // Earlier-created stubs sort first; two stubs created in the same millisecond compare as 0,
    // which a TreeSet treats as the same element.
    return creationTime == anotherStub.creationTime ? 0 : creationTime < anotherStub.creationTime ? -1 : 1;
  }
  
  @Override
  public final String toString()
  {
    return getName();
  }
}

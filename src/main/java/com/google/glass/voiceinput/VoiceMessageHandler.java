/*
 * Runs on the looper it is given, which VoiceServiceClient sets to the main looper, and turns the
 * stub's message codes into client calls. The codes are 0 connected, 1 disconnected, 2 voice
 * command, 4 resampled audio, 5 amplitude and 6 config changed. Codes not listed fall through the
 * switch and are ignored.
 */
package com.google.glass.voiceinput;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.glass.voice.VoiceConfig;

/**
 * Dispatches messages posted by the VoiceService callbacks to the client on
 * the handler's looper.
 */
final class VoiceMessageHandler extends Handler
{
    final VoiceServiceClient client;
    
    VoiceMessageHandler(VoiceServiceClient client, Looper looper) {
      super(looper);
      this.client = client;
    }
    
    @Override
    public final void handleMessage(Message message)
    {
      switch (message.what)
      {
      case 0: 
        client.inputListener.onVoiceServiceConnected();
        for (Object pendingListener : client.pendingListeners) {}
        break;
      case 1: 
        client.notifyDisconnected();
        break;
      case 2: 
        client.onVoiceCommand((VoiceCommandRequest) message.obj);
        break;
      case 5: 
        client.onAmplitude();
        break;
      case 6: 
        client.onVoiceConfigChanged((VoiceConfig) message.obj);
        break;
      // arg1 is the offset and arg2 the length, as packed by
      // VoiceListenerStub.onResampledAudioData.
      case 4: 
        client.onResampledAudio((byte[]) message.obj, message.arg1, message.arg2);
        break;
      }
    }
}

/*
 * Receiver of voice-service events that VoiceServiceClient forwards on its handler's thread.
 */
package com.google.glass.voiceinput;

import com.google.glass.logging.Logger;
import com.google.glass.voice.VoiceCommand;
import com.google.glass.voice.VoiceConfig;

public abstract interface VoiceInputListener
{
    public abstract Logger getLogger();
    
    /**
     * When false, VoiceServiceClient drops commands, config changes, audio and amplitude instead
     * of calling this listener.
     */
    public abstract boolean isRunning();
    
    public abstract boolean onResampledAudioData(byte[] audioData, int offset, int length);
    
    public abstract boolean onVoiceAmplitudeChanged(double amplitude);
    
    /**
     * A non-null config marks the command handled and is handed back to the service; null means
     * unhandled.
     */
    public abstract VoiceConfig onVoiceCommand(VoiceCommand command);
    
    public abstract void onVoiceConfigChanged(VoiceConfig config, boolean isCurrent);
    
    public abstract void onVoiceServiceConnected();
    
    public abstract void onVoiceServiceDisconnected();
}

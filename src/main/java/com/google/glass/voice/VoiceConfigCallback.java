/*
 * Declares three callbacks taking a voice config or an audio buffer with its length.
 */
package com.google.glass.voice;

public interface VoiceConfigCallback {
    void applyConfig(VoiceConfig voiceConfig);

    void onAudioData(byte[] data, int length);

    void onConfigChanged(VoiceConfig voiceConfig);
}

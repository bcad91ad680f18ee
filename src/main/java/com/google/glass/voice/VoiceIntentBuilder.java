/*
 * Builds an Intent whose extras describe a voice recognition request for a given listener tag.
 * Callers chain setters and then call build, which copies every field into an extra under a fixed
 * key.
 */
package com.google.glass.voice;

import android.content.Intent;

public final class VoiceIntentBuilder
{
  /**
   * The options use boxed types, so an option that was never set stays null and is still put as a
   * null extra.
   */
  private Long forcedTimeoutMs;
  private String listenerTag;
  private Integer noSpeechTimeoutMs;
  private String[] extraVoiceCommands;
  private Integer completeSilenceMs;
  private Boolean embeddedRecognition;
  private VoiceConfig voiceConfig;
  private String voiceConfigName;
  private Boolean wantAudioData;

  public VoiceIntentBuilder(String listenerTag)
  {
    this.listenerTag = listenerTag;
  }

  public final Intent build()
  {
    Intent intent = new Intent();
    intent.putExtra("voiceConfig", this.voiceConfig);
    intent.putExtra("listenerTag", this.listenerTag);
    // The silence length uses the platform's android.speech extra key, whereas the other options
    // use plain names.
    intent.putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", this.completeSilenceMs);
    intent.putExtra("noSpeechDetectedTimeoutMs", this.noSpeechTimeoutMs);
    intent.putExtra("forcedTimeoutMs", this.forcedTimeoutMs);
    intent.putExtra("embeddedRecognition", this.embeddedRecognition);
    intent.putExtra("wantAudioData", this.wantAudioData);
    intent.putExtra("voiceConfigName", this.voiceConfigName);
    intent.putExtra("extraVoiceCommands", this.extraVoiceCommands);
    return intent;
  }

  public final VoiceIntentBuilder setVoiceConfig(VoiceConfig voiceConfig)
  {
    this.voiceConfig = voiceConfig;
    return this;
  }

  public final VoiceIntentBuilder setWantAudioData(boolean wantAudioData)
  {
    // Autoboxed, so once this setter has been called the extra holds a non-null Boolean.
    this.wantAudioData = wantAudioData;
    return this;
  }
}

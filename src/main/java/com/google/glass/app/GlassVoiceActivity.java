package com.google.glass.app;

import android.app.Activity;

import com.google.glass.voice.VoiceConfig;
import com.google.glass.voiceinput.VoiceServiceClient;

/**
 * An activity that takes voice input through the voice service, and shows errors as cards over
 * itself.
 */
public abstract class GlassVoiceActivity extends Activity {
  /** The client of the voice service that this activity's voice input goes through. */
  protected VoiceServiceClient voiceServiceClient;
  private boolean showingError;

  public boolean isShowingError() {
    return showingError;
  }

  void setShowingError(boolean showingError) {
    this.showingError = showingError;
  }

  /**
   * Sets what the voice service listens for. Voice off goes as handing listening back to the
   * service's default, which the service takes as this client's voice going off.
   */
  public void setVoiceConfig(VoiceConfig config) {
    voiceServiceClient.setConfig(VoiceConfig.OFF.equals(config) ? VoiceConfig.DEFAULT : config);
  }

  /** An option card was chosen; an activity that offers options overrides this. */
  public void onOptionClicked() {}

  /** A photo was asked for while speaking; an activity that takes photos overrides this. */
  public void onPhotoRequested() {}
}

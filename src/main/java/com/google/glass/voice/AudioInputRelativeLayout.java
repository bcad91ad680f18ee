package com.google.glass.voice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.glass.voice.network.AudioLevelEvent;

/**
 * A view of the voice input: it follows the state of the input, and while listening it is given
 * the level of the audio heard every {@link #LEVEL_INTERVAL_MILLIS}.
 */
public abstract class AudioInputRelativeLayout extends RelativeLayout {
  static final long LEVEL_INTERVAL_MILLIS = 50;

  private VoiceState state = VoiceState.NOT_LISTENING;
  private AudioLevelEvent levelProvider;
  private final Runnable levelUpdate = new Runnable() {
    @Override
    public void run() {
      if (levelProvider != null && state != VoiceState.NOT_LISTENING) {
        onAudioInput(levelProvider);
        postDelayed(this, LEVEL_INTERVAL_MILLIS);
      }
    }
  };

  public AudioInputRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AudioInputRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public final VoiceState getState() {
    return state;
  }

  private void setState(VoiceState state) {
    if (this.state != state) {
      this.state = state;
      onStateChanged();
    }
  }

  /** Where the level of the audio is read while listening. */
  public final void setLevelProvider(AudioLevelEvent levelProvider) {
    this.levelProvider = levelProvider;
  }

  public final void startListening() {
    setState(VoiceState.LISTENING);
    removeCallbacks(levelUpdate);
    post(levelUpdate);
  }

  /** Speech is heard. */
  public final void showSpeechActivity() {
    if (state != VoiceState.NOT_LISTENING) {
      setState(VoiceState.RECORDING);
    }
  }

  public final void stopListening() {
    removeCallbacks(levelUpdate);
    setState(VoiceState.NOT_LISTENING);
  }

  protected abstract void onStateChanged();

  public abstract void onAudioInput(AudioLevelEvent event);
}

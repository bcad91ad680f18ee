/*
 * Reacts to audio focus changes for a SpeechPlayer: on permanent or transient loss it stops speech
 * and abandons focus, and it ignores every other change.
 */
package com.google.glass.util;

import android.media.AudioManager;

/**
 * Listener that handles audio focus change events.
 */
final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
  final SpeechPlayer owner;

  AudioFocusListener(SpeechPlayer owner) {
    this.owner = owner;
  }

  @Override
  public final void onAudioFocusChange(int focusChange) {
    switch (focusChange) {
      // Both loss kinds are handled alike; any other focus change has no matching case and does
      // nothing.
      case AudioManager.AUDIOFOCUS_LOSS:
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
        owner.stopSpeaking();
        owner.audioManager.abandonAudioFocus(this);
        break;
    }
  }
}

/*
 * Shows a microphone indicator whose child views (icon, ring, recording indicator, glow and a
 * sound-level meter) are shown, hidden and animated according to the state that getState()
 * reports. onFinishInflate looks up the children and loads the pulse animation, so it must run
 * before any state change or audio event reaches the view. Each state change is handled in
 * onStateChanged, which sets the visibility of each affected child and starts fades or the glow
 * pulse. Audio level events are passed straight to the sound-level view.
 */
package com.google.glass.voice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import com.google.glass.resources.LayoutIds;
import com.google.glass.resources.ViewIds;
import com.google.glass.voice.network.AudioLevelEvent;

public class MicrophoneView extends AudioInputRelativeLayout
{
  private static final String TAG = MicrophoneView.class.getSimpleName();

  ImageView glowView;
  private Animation pulseAnimation;
  private BitmapSoundLevelsView levelsView;
  private ImageView iconView;
  private ImageView recordingView;
  private ImageView ringView;

  public MicrophoneView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public MicrophoneView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  /**
   * Sets alpha to fully transparent before animating to opaque, so the fade starts from zero even
   * if the view was already showing; the duration is in milliseconds.
   */
  private static void fadeIn(View view, int duration)
  {
    view.setAlpha(0.0F);
    view.animate().alpha(1.0F).setDuration(duration).start();
  }

  final void startGlowAnimation()
  {
    // The pulse is not attached while the glow is hidden, so a caller that wants it running must
    // make the glow visible first, as the LISTENING case does.
    if (glowView.getVisibility() == View.GONE)
      return;
    glowView.setAnimation(pulseAnimation);
    pulseAnimation.start();
  }

  @Override
  public final void onAudioInput(AudioLevelEvent event)
  {
    levelsView.onAudioLevel(event);
  }

  @Override
  protected final void onStateChanged()
  {
    switch (getState()) {
    case MIC_INITIALIZING:
      iconView.setVisibility(View.GONE);
      ringView.setVisibility(View.GONE);
      recordingView.setVisibility(View.GONE);
      glowView.setVisibility(View.GONE);
      levelsView.setEnabled(false);
      levelsView.setVisibility(View.GONE);
      break;
    case LISTENING:
      iconView.setVisibility(View.VISIBLE);
      ringView.setVisibility(View.VISIBLE);
      levelsView.setEnabled(true);
      levelsView.setVisibility(View.VISIBLE);
      glowView.setVisibility(View.VISIBLE);
      // Runs after glowView is made visible, since otherwise startGlowAnimation would return
      // without starting the pulse.
      startGlowAnimation();
      fadeIn(levelsView, 218);
      fadeIn(iconView, 218);
      fadeIn(ringView, 218);
      break;
    case RECORDING:
      iconView.setVisibility(View.VISIBLE);
      ringView.setVisibility(View.VISIBLE);
      levelsView.setEnabled(true);
      levelsView.setVisibility(View.VISIBLE);
      glowView.setVisibility(View.VISIBLE);
      recordingView.setVisibility(View.VISIBLE);
      // fade the ring out while the recording indicator fades in
      ringView.setAlpha(1.0F);
      ringView.animate().alpha(0.0F).setDuration(536L).start();
      fadeIn(recordingView, 536);
      break;
    case NOT_LISTENING:
      iconView.setVisibility(View.GONE);
      recordingView.setVisibility(View.GONE);
      ringView.setVisibility(View.GONE);
      levelsView.setEnabled(false);
      levelsView.setVisibility(View.GONE);
      glowView.setVisibility(View.GONE);
      // Stops the pulse and rewinds it, so the next LISTENING state starts it from the beginning.
      if (pulseAnimation != null) {
        pulseAnimation.cancel();
        pulseAnimation.reset();
      }
      break;
    case RECOGNIZING:
      iconView.setVisibility(View.VISIBLE);
      recordingView.setVisibility(View.VISIBLE);
      // The meter stays visible but disabled, and the ring keeps whatever visibility the previous
      // state gave it.
      levelsView.setEnabled(false);
      levelsView.setVisibility(View.VISIBLE);
      glowView.setVisibility(View.VISIBLE);
      break;
    default:
      break;
    }
  }

  @Override
  public void onFinishInflate()
  {
    levelsView = findViewById(ViewIds.SOUND_LEVELS);
    iconView = findViewById(ViewIds.MIC_ICON);
    recordingView = findViewById(ViewIds.RECORDING_INDICATOR);
    ringView = findViewById(ViewIds.MIC_RING);
    glowView = findViewById(ViewIds.MIC_GLOW);
    pulseAnimation = AnimationUtils.loadAnimation(getContext(), LayoutIds.LAYOUT_ID);
    pulseAnimation.setAnimationListener(new PulseAnimationListener(this));
  }
}

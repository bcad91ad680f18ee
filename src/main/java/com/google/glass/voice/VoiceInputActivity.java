package com.google.glass.voice;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.android.glass.media.CameraManager;
import com.google.glass.R;
import com.google.glass.app.GlassVoiceActivity;
import com.google.glass.feedback.FeedbackEvent;
import com.google.glass.logging.Logger;
import com.google.glass.userevent.UserEventLoggerFactory;
import com.google.glass.util.SoundController;
import com.google.glass.voiceinput.VoiceInputAdapter;
import com.google.glass.voiceinput.VoiceServiceClient;

import java.util.Collections;

/**
 * An activity that takes dictation through an {@link OpenEndedInputController} while it is in
 * front; its listener hears the controller's events.
 */
abstract class VoiceInputActivity extends GlassVoiceActivity {
  OpenEndedInputController controller;

  /** Hears the controller's events. */
  abstract InputEventListener2 createListener();

  /** The dictation mode; its initial prompt, when there is one, shows in place of the prompt. */
  InputMode createInputMode(String initialPrompt) {
    return new InputMode("dictation", 0, OpenEndedInputController.DICTATION_CONFIG,
        FeedbackEvent.SUCCESS, R.layout.voice_input, R.id.voice_container, R.id.audio_input,
        R.id.voice_thumbnail, R.string.voice_prompt, R.string.voice_hint)
        .setInitialPrompt(initialPrompt).setSounds(true, true).setShowsSlider(true);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FrameLayout container = new FrameLayout(this);
    setContentView(container);
    voiceServiceClient = new VoiceServiceClient(this, new VoiceInputAdapter() {
      @Override
      public Logger getLogger() {
        return controller.getVoiceServiceListener().getLogger();
      }

      @Override
      public boolean isRunning() {
        return controller.getVoiceServiceListener().isRunning();
      }

      @Override
      public void onVoiceConfigChanged(VoiceConfig config, boolean isCurrent) {
        controller.getVoiceServiceListener().onVoiceConfigChanged(config, isCurrent);
      }

      /** A config set before the service was there is set again. */
      @Override
      public void onVoiceServiceConnected() {
        controller.getVoiceServiceListener().onVoiceServiceConnected();
        if (controller.running) {
          setVoiceConfig(controller.currentConfig);
        }
      }
    }, VoiceServiceClient.createCallback(this));
    controller = new OpenEndedInputController(this, new CameraManager(), voiceServiceClient,
        getIntent(), container, UserEventLoggerFactory.getInstance().getLogger(this),
        new SoundController(this), getLayoutInflater(),
        Collections.singletonList(createInputMode(null)));
    controller.addListener(createListener());
  }

  @Override
  protected void onResume() {
    super.onResume();
    voiceServiceClient.startListening();
    controller.start();
  }

  @Override
  protected void onPause() {
    controller.stop();
    voiceServiceClient.stopListening();
    super.onPause();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    controller.onActivityResult(requestCode, resultCode, data);
  }
}

package com.google.glass.voice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;

import com.google.glass.sound.SoundManager;
import com.google.glass.userevent.UserEventLogger;
import com.google.glass.userevent.UserEventLoggerFactory;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Takes a spoken message (com.google.glass.ACTION_VOICE_ANNOTATION). The message that is heard
 * shows for {@link #HOLD_MILLIS} and is then sent back as the result; a tap sends it at once, and
 * going back drops it. Nothing heard within {@link #TIMEOUT_MILLIS} ends the activity.
 */
public class VoiceAnnotationActivity extends VoiceInputActivity {
  static final long TIMEOUT_MILLIS = 30000;
  static final long HOLD_MILLIS = 1500;

  UserEventLogger userEventLogger;
  private final Handler handler = new AnnotationHandler(this, Looper.getMainLooper());
  private AnnotationMessageAction sendAction;

  @Override
  InputEventListener2 createListener() {
    return new RecognitionResultListener(this);
  }

  /** The prompt and hint that the caller's intent carries show in place of the mode's own. */
  @Override
  InputMode createInputMode(String initialPrompt) {
    return super.createInputMode(getIntent().getStringExtra(VoiceInputHelper.EXTRA_PROMPT))
        .setInitialHint(getIntent().getStringExtra(VoiceInputHelper.EXTRA_HINT));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    userEventLogger = UserEventLoggerFactory.getInstance().getLogger(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    handler.sendEmptyMessageDelayed(0, TIMEOUT_MILLIS);
  }

  @Override
  protected void onPause() {
    handler.removeMessages(0);
    super.onPause();
  }

  static SoundManager getEventTimeline() {
    return OpenEndedInputController.getEventTimeline();
  }

  /** The message was heard: it holds on screen, then goes. */
  void onRecognitionResult() {
    handler.removeMessages(0);
    String message = controller.getDisplayText().toString();
    sendAction = new AnnotationMessageAction(this, message);
    controller.container.animate().alpha(0.5f).setDuration(HOLD_MILLIS)
        .setListener(new AnnotationAnimationListener(this, message));
  }

  void submitMessage(String message) {
    setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(
        RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>(Collections.singletonList(message))));
    finish();
  }

  void onTimeout() {
    setResult(Activity.RESULT_CANCELED);
    finish();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER && sendAction != null) {
      sendAction.onAction();
      return true;
    }
    if (keyCode == KeyEvent.KEYCODE_BACK && sendAction != null) {
      controller.container.animate().cancel();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}

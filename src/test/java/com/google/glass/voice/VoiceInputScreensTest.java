package com.google.glass.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.google.glass.R;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.logging.UserFeedbackActivity;
import com.telvito.videoglass.Start;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VoiceInputScreensTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  private ActivityController<VoiceAnnotationActivity> screen;

  /** Starts the voice annotation as the system would for the intent. */
  private VoiceAnnotationActivity annotation(Intent intent) {
    Start.registerHost();
    // The microphone's glow pulses on while it listens: frames come only as time is advanced.
    ShadowChoreographer.setPaused(true);
    screen = Robolectric.buildActivity(VoiceAnnotationActivity.class, intent).setup();
    frames();
    return screen.get();
  }

  /** The screen leaves, handing back the process-wide voice service. */
  @After
  public void close() {
    if (screen != null) {
      screen.pause().stop().destroy();
      frames();
    }
  }

  /** The main thread runs a few frames' time. */
  private static void frames() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  /** The recognizer's events go to the request that follows the screen's recognition. */
  private static RecognitionRequest request(VoiceAnnotationActivity activity) {
    return new RecognitionRequest(activity.controller.voiceInputCallback,
        LoggerFactory.getLogger());
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  @Test
  public void eachPartialResultReplacesTheLastAndTheResultShowsOnce() throws Exception {
    VoiceAnnotationActivity activity =
        annotation(new Intent("com.google.glass.ACTION_VOICE_ANNOTATION"));
    RecognitionRequest request = request(activity);
    request.onRecognitionStarted();
    frames();
    // An intent with no prompt or hint: the screen's own show.
    assertEquals(activity.getString(R.string.voice_prompt), text(activity, R.id.prompt));
    assertEquals(activity.getString(R.string.voice_hint), text(activity, R.id.hint));
    request.onText("remind", " me to");
    frames();
    assertEquals("remind me to", text(activity, R.id.streaming_text_content));
    request.onText("remind me to", " buy milk");
    frames();
    assertEquals("remind me to buy milk", text(activity, R.id.streaming_text_content));
    request.onTextResult("remind me to buy milk");
    frames();
    assertEquals("remind me to buy milk", text(activity, R.id.streaming_text_content));

    // Other sounds duck while the user speaks, and come back a while after.
    ShadowAudioManager audio = shadowOf(activity.getSystemService(AudioManager.class));
    assertNotNull(audio.getLastAudioFocusRequest());
    assertNull(audio.getLastAbandonedAudioFocusListener());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    assertSame(audio.getLastAudioFocusRequest().listener,
        audio.getLastAbandonedAudioFocusListener());
  }

  /** The feedback screen asks for its note with its prompt and hint. */
  @Test
  public void annotationShowsThePromptAndHintOfItsIntent() throws Exception {
    Activity feedback = Robolectric.buildActivity(UserFeedbackActivity.class).setup().get();
    Intent asked = shadowOf(feedback).getNextStartedActivityForResult().intent;
    VoiceAnnotationActivity activity = annotation(asked);
    request(activity).onRecognitionStarted();
    frames();
    assertEquals(feedback.getString(R.string.feedback_voice_prompt),
        text(activity, R.id.custom_prompt));
    assertEquals(feedback.getString(R.string.feedback_voice_hint), text(activity, R.id.hint));
  }

  @Test
  public void pinholeReplayParsesTheListedFiles() throws Exception {
    // The device's data directory is a folder of the test's.
    File data = Environment.getDataDirectory();
    ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", folder.getRoot());
    try {
      File dir = folder.newFolder("s3");
      for (String name : new String[] {"page_1.pb", "page_2.pb"}) {
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
          out.write(new byte[] {10, 2, 'h', 'i'}); // a VoiceRequest whose text is "hi"
        }
      }
      Robolectric.buildActivity(PinholePageDebugActivity.class,
          new Intent().putExtra("file_to_load", "page_")).setup();
      assertTrue(ShadowLog.getLogs().stream().anyMatch(
          log -> log.msg.equals("Number of files loaded into memory: 2")));
    } finally {
      ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", data);
    }
  }
}

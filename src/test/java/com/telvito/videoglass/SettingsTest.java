package com.telvito.videoglass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.victor.kaiser.pendergrast.settings.ViewIds;
import com.victor.kaiser.pendergrast.settings.model.OptionValue;
import com.victor.kaiser.pendergrast.settings.types.OptionItem;
import com.victor.kaiser.pendergrast.settings.types.activity.HeadTiltPreferenceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

  @After
  public void shutDown() {
    Start.shutdown();
  }

  private static void openSettings() throws Exception {
    Start.tap();
    Start.choose("Settings");
    assertTrue(Start.front() instanceof SettingsActivity);
  }

  @Test
  public void togglesShowTheirStateFlipPersistAndApplyToTheNextRecording() throws Exception {
    Start.boot();
    openSettings();
    assertEquals(Arrays.asList("[ic_no_50]", "Record splitting files"), Start.screenTexts().subList(0, 2));
    Start.key(android.view.KeyEvent.KEYCODE_DPAD_RIGHT);
    Start.tap();
    assertEquals(Arrays.asList("[ic_done_50]", "Record without audio"), Start.screenTexts().subList(0, 2));
    Start.back();
    assertEquals(1, Start.voiceService.getCallbackCount());

    openSettings();
    Start.key(android.view.KeyEvent.KEYCODE_DPAD_RIGHT);
    assertEquals("[ic_done_50]", Start.screenTexts().get(0));
    Start.back();
    Start.say("start recording");
    assertEquals(0, shadowOf(VideoService.recorder).getAudioEncodingBitRate());
    assertEquals(1280, shadowOf(VideoService.recorder).getVideoWidth());
  }

  @Test
  public void voiceRecognitionOffStopsListeningAndHidesTheHint() throws Exception {
    Start.boot();
    openSettings();
    Start.key(android.view.KeyEvent.KEYCODE_DPAD_RIGHT);
    Start.key(android.view.KeyEvent.KEYCODE_DPAD_RIGHT);
    Start.tap();
    assertEquals(Arrays.asList("[ic_no_50]", "Enable voice recognition"), Start.screenTexts().subList(0, 2));
    Start.back();
    assertEquals(0, Start.voiceService.getCallbackCount());
    assertEquals(Arrays.asList(context.getString(R.string.tapToRecord)), Start.cardTexts());
  }

  @Test
  public void headTiltShowsTheAngleAndSavesTheReadingOnTheCentreKey() throws Exception {
    Start.boot();
    openSettings();
    Start.open("HeadTiltPreferenceActivity", "head_angle");
    assertTrue(Start.front() instanceof HeadTiltPreferenceActivity);
    Start.tilt(-4.9f);
    assertTrue(Start.screenTexts().contains(" 30.0\n degrees"));
    Start.tap();
    assertEquals(-4.9f, preferences.getFloat("head_angle", 0), 0);
    assertTrue(Start.front() instanceof SettingsActivity);
  }

  @Test
  public void optionCardShowsItsTitleAndChosenOption() {
    OptionItem item = new OptionItem(preferences, "speed", "Speed",
        Arrays.asList(new OptionValue("slow"), new OptionValue("fast")), 1);
    TextView text = (TextView) item.createView(context).findViewById(ViewIds.text);
    assertEquals("Speed fast", text.getText().toString());
    item.setSelection(0);
    text = (TextView) item.createView(context).findViewById(ViewIds.text);
    assertEquals("Speed slow", text.getText().toString());
    assertEquals(0, preferences.getInt("speed", -1));
  }
}

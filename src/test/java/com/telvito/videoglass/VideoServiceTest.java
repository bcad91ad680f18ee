package com.telvito.videoglass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.google.android.glass.timeline.LiveCard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoServiceTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @After
  public void shutDown() {
    Start.shutdown();
  }

  private String text(int id) {
    return context.getString(id);
  }

  private static ShadowMediaRecorder recorder() {
    return shadowOf(VideoService.recorder);
  }

  @Test
  public void voiceCommandsStartAndStopRecordingAndSwitchThePhrase() throws Exception {
    Start.boot();
    assertEquals(Arrays.asList(text(R.string.tapToRecord), text(R.string.voiceStartRecording)),
        Start.cardTexts());

    Start.say("start recording");
    assertTrue(VideoService.recording);
    assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder().getState());
    String folder = Environment.getExternalStorageDirectory().getPath() + "/" + "/VideoBlack/";
    assertTrue(recorder().getOutputPath(), recorder().getOutputPath().matches(
        "\\Q" + folder + "\\Evideo_\\d\\d_\\d\\d_\\d{4}_\\d\\d_\\d\\d_\\d\\d\\.mp4"));
    assertEquals(96000, recorder().getAudioEncodingBitRate());
    assertEquals(Arrays.asList(text(R.string.recording), text(R.string.voiceStopRecording)),
        Start.cardTexts());
    assertArrayEquals(new String[] {"stop recording"}, Start.voiceService.getConfig().getPhrases());

    Start.say("start recording");
    assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder().getState());

    Start.say("stop recording");
    assertFalse(VideoService.recording);
    assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder().getState());
    assertEquals(Arrays.asList(text(R.string.tapToRecord), text(R.string.voiceStartRecording)),
        Start.cardTexts());
    assertArrayEquals(new String[] {"start recording"}, Start.voiceService.getConfig().getPhrases());
  }

  @Test
  public void screenOnRestartsListening() throws Exception {
    Start.boot();
    VideoService.stopVoiceRecognition();
    assertEquals(0, Start.voiceService.getCallbackCount());
    context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
    Start.idle();
    assertEquals(1, Start.voiceService.getCallbackCount());
  }

  @Test
  public void menuOffersWhatTheStateAllowsAndItsItemsAct() throws Exception {
    Start.boot();
    Start.tap();
    assertTrue(Start.front() instanceof MenuActivity);
    assertEquals(0, Start.voiceService.getCallbackCount());
    assertEquals(Arrays.asList("Record", "Settings", "Gallery", "HTTP server", "Close"),
        Start.screenTexts());
    Start.choose("Record");
    assertTrue(VideoService.recording);
    assertEquals(1, Start.voiceService.getCallbackCount());

    Start.tap();
    assertEquals(Arrays.asList(text(R.string.stop_recording)), Start.screenTexts());
    Start.choose(text(R.string.stop_recording));
    assertFalse(VideoService.recording);

    Start.tap();
    Start.choose("Close");
    Start.settle();
    assertTrue(LiveCard.getPublishedCards().isEmpty());
  }

  @Test
  public void lowBatteryStopsTheRecording() throws Exception {
    Start.boot();
    Start.say("start recording");
    Start.battery(6);
    assertTrue(VideoService.recording);
    Start.battery(4);
    assertFalse(VideoService.recording);
    assertEquals(Arrays.asList(text(R.string.lowBattery)), Start.cardTexts());
  }

  @Test
  public void splitRecordingsGoOnInTenMinuteParts() throws Exception {
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putBoolean(SettingsActivity.KEY_ACTION_RECORD_SPLIT, true).commit();
    Start.boot();
    Start.say("start recording");
    assertEquals(600000, recorder().getMaxDuration());
    assertTrue(recorder().getOutputPath().endsWith("_0.mp4"));

    MediaRecorder first = VideoService.recorder;
    recorder().getInfoListener().onInfo(first, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
    assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(first).getState());
    assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder().getState());
    assertTrue(recorder().getOutputPath().endsWith("_1.mp4"));

    Start.say("stop recording");
    Start.say("start recording");
    assertTrue(recorder().getOutputPath().endsWith("_0.mp4"));
  }
}

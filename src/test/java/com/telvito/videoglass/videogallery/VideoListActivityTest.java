package com.telvito.videoglass.videogallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.KeyEvent;

import com.telvito.videoglass.Start;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

  @After
  public void shutDown() {
    Start.shutdown();
  }

  @Test
  public void galleryShowsTheRecordingsOrSaysThereAreNoneAndClosingResumesListening()
      throws Exception {
    Start.boot();
    Start.tap();
    Start.choose("Gallery");
    assertTrue(Start.front() instanceof VideoListActivity);
    assertTrue(Start.screenTexts().contains("No recordings"));
    assertEquals(0, Start.voiceService.getCallbackCount());
    Start.back();
    assertEquals(1, Start.voiceService.getCallbackCount());

    File folder = new File(Environment.getExternalStorageDirectory(), "VideoBlack");
    folder.mkdirs();
    new File(folder, "video_b.mp4").createNewFile();
    new File(folder, "video_a.mp4").createNewFile();
    new File(folder, "notes.txt").createNewFile();
    Start.tap();
    Start.choose("Gallery");
    assertTrue(Start.screenTexts().contains("video_a.mp4"));
    Start.key(KeyEvent.KEYCODE_DPAD_RIGHT);
    assertTrue(Start.screenTexts().contains("video_b.mp4"));
    Start.key(KeyEvent.KEYCODE_DPAD_RIGHT);
    assertTrue(Start.screenTexts().contains("video_b.mp4"));
  }
}

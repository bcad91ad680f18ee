package com.google.glass.voice.sync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * A sync of the saved audio purges what is a week old, and sends the rest to the audio server on
 * this machine only while the device charges on wifi.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedAudioSyncTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  private final Application app = RuntimeEnvironment.getApplication();
  private final Map<String, byte[]> received = new ConcurrentHashMap<>();
  private final int[] status = {200};
  private HttpServer server;
  private File dir;

  @Before
  public void setUp() throws Exception {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      byte[] body = exchange.getRequestBody().readAllBytes();
      if (status[0] == 200) {
        received.put(exchange.getRequestURI().getPath(), body);
      }
      exchange.sendResponseHeaders(status[0], -1);
      exchange.close();
    });
    server.start();
    dir = folder.newFolder("recorded_audio");
    ShadowSystemProperties.override("persist.glass.voice.saved_audio_dir", dir.getPath());
    ShadowSystemProperties.override("persist.glass.audio.upload_url",
        "http://127.0.0.1:" + server.getAddress().getPort() + "/audio");
    shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
  }

  @After
  public void tearDown() {
    server.stop(0);
    ShadowSystemProperties.override("persist.glass.voice.saved_audio_dir", null);
    ShadowSystemProperties.override("persist.glass.audio.upload_url", null);
  }

  private void battery(int status) {
    app.sendStickyBroadcast(
        new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status));
  }

  /** Runs a sync on a thread of its own, as the sync framework does. */
  private SyncResult sync(long delayUntil) throws Exception {
    SavedAudioSyncAdapter adapter = new SavedAudioSyncAdapter(app);
    SyncResult result = new SyncResult();
    result.delayUntil = delayUntil;
    Thread thread = new Thread(() -> adapter.onPerformSync(
        new Account("a@b.c", "com.google"), new Bundle(), "com.google.glass.savedaudio", null,
        result));
    thread.start();
    thread.join(20000);
    return result;
  }

  @Test
  public void syncPurgesOldAudioAndUploadsTheRestOnlyWhileChargingOnWifi() throws Exception {
    File old = new File(dir, "old.pcm");
    Files.write(old.toPath(), new byte[] {9});
    old.setLastModified(System.currentTimeMillis() - 8 * 24 * 3600 * 1000L);
    File recent = new File(dir, "recent.pcm");
    Files.write(recent.toPath(), new byte[] {1, 2, 3});

    battery(BatteryManager.BATTERY_STATUS_DISCHARGING);
    assertEquals(60, sync(0).delayUntil);
    assertFalse(old.exists());
    assertTrue(recent.exists());
    assertTrue(received.isEmpty());

    // The server fails: the audio stays for the next sync.
    battery(BatteryManager.BATTERY_STATUS_CHARGING);
    status[0] = 500;
    assertEquals(120, sync(120).delayUntil);
    assertTrue(recent.exists());

    status[0] = 200;
    sync(0);
    assertArrayEquals(new byte[] {1, 2, 3}, received.get("/audio/recent.pcm"));
    assertFalse(recent.exists());
    assertNull(received.get("/audio/old.pcm"));
  }
}

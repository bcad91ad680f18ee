package com.google.glass.maps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

@RunWith(RobolectricTestRunner.class)
public class MapTileServiceTest {
  @Test
  public void fetchedTilesComeBackAndStayInMemory() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ComponentName name = new ComponentName("test.maps", "test.maps.TileService");
    final List<String> requested = new ArrayList<>();
    // The tile service answers "known" with its bytes and any other key with none.
    Messenger service = new Messenger(new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message request) {
        String key = request.getData().getString(MapTileService.KEY);
        requested.add(key);
        Message reply = Message.obtain(null, MapTileService.TILE);
        reply.getData().putString(MapTileService.KEY, key);
        if (key.equals("known")) {
          reply.getData().putByteArray(MapTileService.BYTES, new byte[] {1, 2});
        }
        try {
          request.replyTo.send(reply);
        } catch (Exception e) {
          throw new AssertionError(e);
        }
      }
    });
    Intent intent = new Intent().setComponent(name);
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        intent, name, service.getBinder());

    MapTileService tiles = new MapTileService(app, intent);
    ListenableFuture<byte[]> known = tiles.fetch("known");
    ListenableFuture<byte[]> unknown = tiles.fetch("unknown");
    shadowOf(Looper.getMainLooper()).idle();
    assertArrayEquals(new byte[] {1, 2}, known.get());
    try {
      unknown.get();
      throw new AssertionError("no tile, no bytes");
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof MapsException);
    }

    assertArrayEquals(new byte[] {1, 2}, tiles.fetch("known").get());
    assertEquals(2, requested.size());
  }
}

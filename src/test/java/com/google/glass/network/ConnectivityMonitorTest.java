package com.google.glass.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityMonitorTest {
  @Test
  public void inetConditionBroadcastChecksConnectivityAgain() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ConnectivityManager manager =
        (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    ConnectivityMonitor monitor = new ConnectivityMonitor(app);
    List<Boolean> heard = new ArrayList<>();
    monitor.addListener(heard::add);
    monitor.start();
    assertNull(monitor.connected);

    shadowOf(manager).setActiveNetworkInfo(null);
    assertEquals(Boolean.FALSE, afterBroadcast(app, monitor));

    shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
        NetworkInfo.State.CONNECTED));
    assertEquals(Boolean.TRUE, afterBroadcast(app, monitor));

    monitor.stop();
    shadowOf(manager).setActiveNetworkInfo(null);
    assertEquals(Boolean.TRUE, afterBroadcast(app, monitor));
    assertEquals(Arrays.asList(false, true), heard);
  }

  /** Sends the broadcast and waits for the check it starts on the background executor. */
  private static Boolean afterBroadcast(Application app, ConnectivityMonitor monitor)
      throws InterruptedException {
    Boolean before = monitor.connected;
    app.sendBroadcast(new Intent("android.net.conn.INET_CONDITION_ACTION"));
    for (int i = 0; i < 100 && monitor.connected == before; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    return monitor.connected;
  }
}

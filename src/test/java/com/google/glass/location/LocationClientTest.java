package com.google.glass.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.google.glass.time.Clock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationClientTest {
  @Test
  public void keepsTheBestLocationTheServiceReports() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    final List<Message> received = new ArrayList<>();
    Messenger service = new Messenger(new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message message) {
        received.add(Message.obtain(message));
      }
    });
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent().setComponent(LocationMessages.SERVICE_COMPONENT),
        LocationMessages.SERVICE_COMPONENT, service.getBinder());

    LocationClient client = new LocationClient(app, Looper.getMainLooper());
    client.connect();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, received.size());
    assertEquals(1, received.get(0).what);
    Messenger replyTo = received.get(0).replyTo;
    assertNotNull(replyTo);

    long now = System.currentTimeMillis();
    Location coarse = location(now, 50);
    replyTo.send(Message.obtain(null, 101, coarse));
    replyTo.send(Message.obtain(null, 101, location(now - 1000, 500)));
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(coarse, client.getLastLocation());

    Location fine = location(now - 1000, 5);
    replyTo.send(Message.obtain(null, 101, fine));
    Location newer = location(now + LocationProvider.RECENCY_WINDOW_MILLIS + 1, 900);
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(fine, client.getLastLocation());
    replyTo.send(Message.obtain(null, 101, newer));
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(newer, client.getLastLocation());
  }

  @Test
  public void freshFilterMeasuresAgeAgainstWallTime() {
    Clock clock = new Clock() {
      @Override public long getUptimeMillis() { return 5000; }
      @Override public long getNowMillis() { return 1_700_000_000_000L; }
      @Override public long getElapsedRealtimeNanos() { return 5_000_000_000L; }
    };
    FreshLocationFilter filter = new FreshLocationFilter(60000, clock);
    assertTrue(filter.apply(location(clock.getNowMillis() - 59999, 10)));
    assertFalse(filter.apply(location(clock.getNowMillis() - 3600000, 10)));
    assertFalse(filter.apply(null));
  }

  private static Location location(long time, float accuracy) {
    Location location = new Location("test");
    location.setTime(time);
    location.setAccuracy(accuracy);
    return location;
  }
}

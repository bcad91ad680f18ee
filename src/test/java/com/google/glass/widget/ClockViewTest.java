package com.google.glass.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.glass.util.DateFormatUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
// The view reads the wall clock; instrumenting its package lets the test move that clock.
@Config(instrumentedPackages = "com.google.glass.widget")
public class ClockViewTest {
  @Test
  public void clockFollowsTimeBroadcastsOnlyWhileAttached() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout layout = new FrameLayout(activity);
    ClockView clock = new ClockView(activity, Robolectric.buildAttributeSet().build());
    layout.addView(clock);
    activity.setContentView(layout);
    String built = clock.getText().toString();

    ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
    activity.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
    shadowOf(Looper.getMainLooper()).idle();
    String moved = DateFormatUtil.formatDateTime(activity, ShadowSystem.currentTimeMillis());
    assertNotEquals(built, moved);
    assertEquals(moved, clock.getText().toString());

    layout.removeView(clock);
    ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
    activity.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(moved, clock.getText().toString());
    assertFalse(shadowOf(activity.getApplication())
        .hasReceiverForIntent(new Intent(Intent.ACTION_TIME_TICK)));
  }
}

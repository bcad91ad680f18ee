package com.google.glass.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.PowerManager;

import com.google.glass.gesture.InterceptingEyeGestureReceiver;
import com.google.glass.receiver.ReceiverRegistrar;
import com.google.glass.receiver.ReceiverRegistrarProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BroadcastJobsTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void wakeLockIsHeldUntilTheOrderedBroadcastIsDelivered() {
    final List<String> received = new ArrayList<>();
    app.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        received.add(intent.getAction());
      }
    }, new IntentFilter("test.ACTION"), Context.RECEIVER_EXPORTED);

    WakeLockBroadcaster.sendBroadcastUnderWakeLock(app, new Intent("test.ACTION"), "test");
    PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
    assertTrue(wakeLock.isHeld());

    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, received.size());
    assertFalse(wakeLock.isHeld());
  }

  @Test
  public void eyeGestureReceiverGetsGesturesWhileRegisteredOnce() {
    final List<Intent> gestures = new ArrayList<>();
    InterceptingEyeGestureReceiver receiver = new InterceptingEyeGestureReceiver() {
      @Override
      protected void onReceiveInternal(Context context, Intent intent) {
        gestures.add(intent);
      }
    };
    ReceiverRegistrar registrar = ReceiverRegistrarProvider.getInstance().getRegistrar(app);
    Intent wink = new Intent("com.google.android.glass.action.EYE_GESTURE")
        .putExtra("gesture", "WINK");

    receiver.register(registrar);
    receiver.register(registrar);
    assertTrue(receiver.isRegistered());
    app.sendBroadcast(wink);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, gestures.size());

    receiver.unregister(registrar);
    receiver.unregister(registrar);
    assertFalse(receiver.isRegistered());
    app.sendBroadcast(wink);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, gestures.size());
  }
}

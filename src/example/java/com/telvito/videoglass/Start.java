package com.telvito.videoglass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.google.android.glass.timeline.LiveCard;
import com.google.glass.voice.host.VoiceServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program under Robolectric, doing the host's part and no more: the voice service is
 * the stand-in, bound for its component name as the device would; MainActivity is launched as the
 * launcher does; the service it asks for is started. Then it prints what the live card shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    VoiceServiceStandIn voiceService = new VoiceServiceStandIn();
    ComponentName voice = new ComponentName(VoiceServiceStandIn.PACKAGE, VoiceServiceStandIn.CLASS);
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent().setComponent(voice), voice, voiceService);

    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setComponent(new ComponentName(app, MainActivity.class));
    Robolectric.buildActivity(MainActivity.class, launch).setup();

    Intent service = shadowOf(app).getNextStartedService();
    Robolectric.buildService(VideoService.class, service).create().startCommand(0, 1);
    for (int i = 0; i < 200 && voiceService.getConfig() == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }

    for (LiveCard card : LiveCard.getPublishedCards()) {
      System.out.println("Live card '" + card.getTag() + "' shows: " + card.getShownTexts());
    }
    System.out.println("The voice service listens for: " + voiceService.getConfig());
  }
}

package com.google.glass.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.google.glass.voice.host.VoiceServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VoiceServiceTest {
  /** A client's listener: the configs that the service reports as set. */
  static final class Listener extends VoiceListener {
    final BlockingQueue<VoiceConfig> configs = new LinkedBlockingQueue<>();
    private final String name;

    Listener(String name) {
      this.name = name;
    }

    @Override
    public String getName() {
      return name;
    }

    @Override
    public VoiceConfig onVoiceCommand(VoiceCommand command) {
      return null;
    }

    @Override
    public void onAmplitudeChanged(double amplitude) {}

    @Override
    public void onResampledAudioData(byte[] audioData, int offset, int length) {}

    @Override
    public void onVoiceConfigChanged(VoiceConfig config) {
      configs.add(config);
    }

    @Override
    public void onVoiceConfigSet(VoiceConfig config) {}
  }

  private static Intent recognition(String tag, VoiceConfig config) {
    return new VoiceIntentBuilder(tag).setVoiceConfig(config).build();
  }

  /**
   * The calls of the app's client, which binds the service as this does: a registered listener hears the
   * config that a recognition intent sets; only the latest listener's hand-back turns voice off;
   * OFF does not come as a recognition; an unregistered listener hears nothing more.
   */
  @Test
  public void binderActsOnTheClientsCalls() throws Exception {
    // The host has no location service for the network recognizer.
    shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(new ComponentName(
        "com.google.glass.home", "com.google.glass.location.LocationService"));
    ServiceController<VoiceService> controller = Robolectric.buildService(VoiceService.class);
    IVoiceService binder = VoiceServiceStub.asInterface(controller.create().get().onBind(null));
    Listener app = new Listener("app");
    Listener other = new Listener("other");
    try {
      binder.registerCallback(other);
      binder.registerCallback(app);
      VoiceConfig config = new VoiceConfig("MyVoiceConfig", new String[] {"start recording"});
      VoiceConfig next = new VoiceConfig("MyVoiceConfig", new String[] {"stop recording"});
      binder.startVoiceRecognition(recognition("app", config));
      assertEquals(config, app.configs.poll(5, TimeUnit.SECONDS));
      assertEquals(config, other.configs.poll(5, TimeUnit.SECONDS));

      binder.startVoiceCommand("other");
      binder.startVoiceRecognition(recognition("app", next));
      assertEquals(next, app.configs.poll(5, TimeUnit.SECONDS));
      try {
        binder.startVoiceRecognition(recognition("app", VoiceConfig.OFF));
        fail("OFF set by a recognition");
      } catch (IllegalArgumentException expected) {
      }
      binder.startVoiceCommand("app");
      assertEquals(VoiceConfig.OFF, app.configs.poll(5, TimeUnit.SECONDS));

      binder.unregisterCallback(app);
      binder.startVoiceRecognition(recognition("other", config));
      assertEquals(Arrays.asList(next, VoiceConfig.OFF, config), Arrays.asList(
          other.configs.poll(5, TimeUnit.SECONDS), other.configs.poll(5, TimeUnit.SECONDS),
          other.configs.poll(5, TimeUnit.SECONDS)));
      assertNull(app.configs.poll(100, TimeUnit.MILLISECONDS));
    } finally {
      controller.destroy();
    }
  }

  /** The command service registers with the host's voice service, and lets it go when destroyed. */
  @Test
  public void commandServiceLetsTheVoiceServiceGoWhenDestroyed() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    VoiceServiceStandIn voice = new VoiceServiceStandIn();
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(VoiceServiceStandIn.PACKAGE, VoiceServiceStandIn.CLASS), voice);
    ServiceController<VoiceCommandService> command =
        Robolectric.buildService(VoiceCommandService.class).create();
    for (int i = 0; i < 100 && voice.getCallbackCount() == 0; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertEquals(1, voice.getCallbackCount());

    command.destroy();
    assertEquals(0, voice.getCallbackCount());
    assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
  }
}

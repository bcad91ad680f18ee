package com.google.glass.voiceinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.voice.VoiceCommand;
import com.google.glass.voice.VoiceConfig;
import com.google.glass.voice.host.VoiceServiceStandIn;
import com.telvito.videoglass.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class VoiceServiceClientTest {

  @Test
  public void boundClientRegistersAndGetsCommandsOnMainThread() throws Exception {
    android.app.Application app = RuntimeEnvironment.getApplication();
    // One voice service for the process, as on the device: the client's connection is static.
    Start.registerHost();
    VoiceServiceStandIn service = Start.voiceService;

    final List<VoiceCommand> heard = new ArrayList<>();
    final List<Thread> threads = new ArrayList<>();
    final VoiceServiceClient[] client = new VoiceServiceClient[1];
    final VoiceConfig config = new VoiceConfig("test", new String[] {"take a note"});
    client[0] = new VoiceServiceClient(app, new VoiceInputAdapter() {
      @Override public Logger getLogger() { return LoggerFactory.getLogger(); }
      @Override public boolean isRunning() { return true; }
      @Override public void onVoiceServiceConnected() { client[0].setConfig(config); }
      @Override public VoiceConfig onVoiceCommand(VoiceCommand command) {
        heard.add(command);
        threads.add(Thread.currentThread());
        return config;
      }
    }, null);
    client[0].startListening();
    for (int i = 0; i < 200 && !config.equals(service.getConfig()); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(1, service.getCallbackCount());
    assertEquals(config, service.getConfig());

    service.hear("something else").get();
    Future<?> done = service.hear("take a note");
    while (!done.isDone()) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(5);
    }
    assertEquals(1, heard.size());
    assertEquals("take a note", heard.get(0).getLiteral());
    assertSame(Looper.getMainLooper().getThread(), threads.get(0));
    client[0].stopListening();
  }
}

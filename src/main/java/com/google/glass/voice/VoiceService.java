package com.google.glass.voice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.receiver.ReceiverRegistrarProvider;
import com.google.glass.util.remote.RemoteConsumer;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * The voice service: its engine listens for what the configs of its clients ask, and the clients'
 * callbacks hear the configs that it sets and the audio it hears.
 */
public class VoiceService extends Service implements VoiceConfigCallback {
  static final Logger logger = LoggerFactory.getLogger();

  VoiceEngine engine;
  final RemoteCallbackList<VoiceCallback> callbacks = new RemoteCallbackList<>();
  RecognitionRequests recognitionService;
  private final ScreenOffReceiver screenOffReceiver =
      new ScreenOffReceiver(this, Intent.ACTION_SCREEN_OFF);
  private final LocaleReceiver localeReceiver = new LocaleReceiver(this, logger);
  private VoiceServiceBinder binder;

  @Override
  public void onCreate() {
    super.onCreate();
    engine = new VoiceEngine(this, this);
    recognitionService = new RecognitionRequests(engine, logger);
    binder = new VoiceServiceBinder(this);
    screenOffReceiver.register(ReceiverRegistrarProvider.getInstance().getRegistrar(this));
    localeReceiver.register(ReceiverRegistrarProvider.getInstance().getRegistrar(this));
  }

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public void onDestroy() {
    screenOffReceiver.unregister(ReceiverRegistrarProvider.getInstance().getRegistrar(this));
    localeReceiver.unregister(ReceiverRegistrarProvider.getInstance().getRegistrar(this));
    recognitionService.cancel();
    engine.destroy();
    callbacks.kill();
    super.onDestroy();
  }

  /** The phrases of the configs read differently in another locale: their recognizers reload. */
  void onLocaleChanged() {
    engine.resetRecognizerLoader();
  }

  void onScreenOff() {
    engine.checkScreenState();
  }

  @Override
  public void onConfigChanged(final VoiceConfig voiceConfig) {
    forEachCallback(new RemoteConsumer() {
      @Override
      public void accept(IInterface callback) throws RemoteException {
        ((VoiceCallback) callback).onVoiceConfigSet(voiceConfig);
      }
    });
  }

  @Override
  public void applyConfig(final VoiceConfig voiceConfig) {
    forEachCallback(new RemoteConsumer() {
      @Override
      public void accept(IInterface callback) throws RemoteException {
        ((VoiceCallback) callback).onVoiceConfigChanged(voiceConfig);
      }
    });
  }

  @Override
  public void onAudioData(final byte[] data, final int length) {
    forEachCallback(new RemoteConsumer() {
      @Override
      public void accept(IInterface callback) throws RemoteException {
        ((VoiceCallback) callback).onResampledAudioData(data, 0, length);
      }
    });
  }

  /** Hands each registered callback to the consumer; one that fails is skipped. */
  private void forEachCallback(RemoteConsumer consumer) {
    synchronized (callbacks) {
      int count = callbacks.beginBroadcast();
      try {
        for (int i = 0; i < count; i++) {
          try {
            consumer.accept(callbacks.getBroadcastItem(i));
          } catch (RemoteException e) {
            logger.warning("Callback failed: %s", e);
          }
        }
      } finally {
        callbacks.finishBroadcast();
      }
    }
  }

  @Override
  protected void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
    engine.dump(writer);
    writer.println("Callbacks:");
    forEachCallback(new VoiceCallbackDumpConsumer(this, writer));
    writer.println("Recognition callbacks:");
    try {
      recognitionService.forEach(new RecognizerDumpConsumer(this, writer));
    } catch (RemoteException e) {
      writer.println("  " + e);
    }
  }
}

package com.google.glass.voice;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.glass.voice.IVoiceCommandListener;
import com.google.glass.async.BackgroundExecutor;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.util.ServiceConnectionHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The platform's voice command service for programs (IVoiceCommandService): it hears the voice
 * service's commands and hands those of its program's listener on to it, by their phrases.
 */
public class VoiceCommandService extends Service {
  private static final Logger logger = LoggerFactory.getLogger();
  /** The config of the voice command service; its name names the service's callback. */
  static final VoiceConfig defaultConfig = new VoiceConfig("VoiceCommandService", new String[0]);

  final Object lock = new Object();
  /** The program's listener; null until one is set. */
  IVoiceCommandListener listener;
  /** The program's commands by their phrases. */
  final Map<String, com.google.android.glass.voice.VoiceCommand> commands = new HashMap<>();
  /** The config that the program listens with. */
  VoiceConfig voiceConfig = VoiceConfig.OFF;

  private final RecognizerCallback callback = new RecognizerCallback(this);
  /** The voice service; null until connected. */
  private IVoiceService voiceService;
  private final ServiceConnectionHelper connection = new ServiceConnectionHelper(
      new ComponentName("com.google.glass.voice", "com.google.glass.voice.VoiceService")) {
    @Override
    public Logger getLogger() {
      return logger;
    }

    @Override
    public void onConnected(IBinder binder) {
      try {
        voiceService = VoiceServiceStub.asInterface(binder);
        voiceService.registerCallback(callback);
      } catch (RemoteException e) {
        logger.error(e, "Failed to register with VoiceService");
      }
    }

    @Override
    public void onDisconnected() {
      logger.warning("VoiceService disconnected");
    }
  };

  @Override
  public void onCreate() {
    super.onCreate();
    connection.bind(BackgroundExecutor.getExecutor(), this);
  }

  @Override
  public void onDestroy() {
    if (connection.isConnected()) {
      try {
        voiceService.unregisterCallback(callback);
      } catch (RemoteException e) {
        logger.error(e, "Failed to unregister from VoiceService");
      }
    }
    connection.unbind(this);
    super.onDestroy();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return new VoiceCommandBinder(this);
  }
}

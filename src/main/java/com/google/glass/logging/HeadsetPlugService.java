/*
 * Holds a PlugStateReceiver for as long as the service runs. The receiver is created with the
 * service, registered in onCreate and unregistered in onDestroy, each time through the registrar
 * the provider gives for this context.
 */
package com.google.glass.logging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.glass.receiver.ReceiverRegistrarProvider;

/**
 * Keeps a headset plug state receiver registered while the service is running.
 */
public class HeadsetPlugService extends Service {

  private static final Logger logger = LoggerFactory.getLogger();
  /**
   * Child logger named "receiver" under this class's logger; it is static and package-visible so
   * other classes in the package can use it.
   */
  static final Logger receiverLogger = LoggerFactory.getSubLogger(logger, "receiver");
  final PlugStateReceiver receiver;

  public HeadsetPlugService() {
    receiver = new PlugStateReceiver(this);
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    receiver.register(
        ReceiverRegistrarProvider.getInstance().getRegistrar(this));
  }

  @Override
  public void onDestroy() {
    // Unregisters before super.onDestroy, the reverse of the order in onCreate.
    receiver.unregister(
        ReceiverRegistrarProvider.getInstance().getRegistrar(this));
    super.onDestroy();
  }
}

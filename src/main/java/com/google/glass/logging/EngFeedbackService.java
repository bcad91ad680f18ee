/*
 * Handles feedback requests on a background thread. onStartCommand wraps each start intent and
 * start id in an EngFeedbackRequest and sends it as message 1 to an EngFeedbackHandler. That
 * handler runs on a HandlerThread made in onCreate, so onCreate must run before any start command.
 * Binding is not supported and returns null.
 */
package com.google.glass.logging;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.google.glass.util.BuildInfo;

import java.util.concurrent.CountDownLatch;

/**
 * Background service that initiates bug report gathering.
 */
public final class EngFeedbackService extends Service {

  static Logger logger = LoggerFactory.getLogger();
  private Looper looper;
  private Handler handler;
  private Notification notification;
  private static CountDownLatch latch;

  static CountDownLatch getLatch() {
    return latch;
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public final void onCreate() {
    super.onCreate();

    notification = new Notification.Builder(this)
        .setContentTitle(getResources().getText(StringIds.eng_feedback_title))
        .setSmallIcon(DrawableIds.notification_icon)
        .build();

    // On builds that are not user builds, the service runs in the foreground with a notification
    // titled with the feedback title.
    if (!BuildInfo.isUserBuild()) {
      startForeground(1, notification);
    }

    HandlerThread thread = new HandlerThread(logger.getTag());
    thread.start();

    looper = thread.getLooper();
    handler = new EngFeedbackHandler(this, looper);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // quitSafely lets messages that are already due finish before the looper thread stops.
    looper.quitSafely();
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    EngFeedbackRequest request = new EngFeedbackRequest();
    request.intent = intent;
    request.startId = startId;

    Message msg = handler.obtainMessage(1, request);
    handler.sendMessage(msg);
    // START_STICKY asks the system to recreate the service after it is killed. The intent it then
    // delivers may be null.
    return START_STICKY;
  }
}

/*
 * Handles the manual timeout that the controller schedules as message 0 on its handler thread.
 * When it fires, it logs the event, reports a network error to the session listener if there is
 * one, and passes the request ID to the recognizer as cancel() does. It then logs whether Google
 * is reachable.
 */
package com.google.glass.voice.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.glass.http.ConnectivityChecker;
import com.google.glass.userevent.UserEventType;

/**
 * Handles the manual timeout (message 0) of a recognition request.
 */
final class TimeoutHandler extends Handler {
  final RecognizerController owner;
  final Context context;

  TimeoutHandler(RecognizerController owner, Looper looper, Context context) {
    super(looper);
    this.owner = owner;
    this.context = context;
  }

  @Override
 	public final void handleMessage(Message message) {
    switch (message.what) {
      case 0:
        RecognizerController.logger.warning("Manually timed out request after " + owner.timeoutMs + "ms.");

        owner.userEventLogger.log(UserEventType.VOICE_INPUT_MANUAL_TIMEOUT);
        // The listener is null before the first session starts and after cancel(), so the error is
        // delivered only while a session is live.
        if (owner.queueingListener != null) {
          owner.queueingListener.onError(
              new com.google.android.d.d.a.f("Manually timed out", 65543));
        }
        owner.recognizer.a(owner.recognitionId);

        boolean network = ConnectivityChecker.isGoogleReachable(context);
        RecognizerController.logger.warning("Connected to google after failing? %s", network);
        break;
    }
  }
}

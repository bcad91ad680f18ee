/*
 * Self-rescheduling 50 ms tick: each what-0 message carries its scheduled time as a Long, reports
 * the voice service's getState value through the callback's rmsChanged, and posts the next tick;
 * the chain stops once listening is false, the callback is null, or a RemoteException occurs.
 */
package com.google.glass.voice;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;

final class RmsUpdateHandler extends Handler {
    final GlassRecognitionService service;

    RmsUpdateHandler(GlassRecognitionService glassRecognitionService, Looper looper) {
        super(looper);
        this.service = glassRecognitionService;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                if (this.service.listening && this.service.callback != null) {
                    try {
                        this.service.callback.rmsChanged(this.service.voiceService.getState());
                        // Reschedule every 50 ms, minus the time already elapsed since the scheduled tick.
                        long delay = 50 - (SystemClock.elapsedRealtime() - ((Long) message.obj).longValue());
                        // Example: a tick scheduled at 1000 and handled at 1012 gives a 38 ms
                        // delay and a next scheduled time of 1050; when a tick runs over 50 ms
                        // late, Android clamps the negative delay to zero.
                        sendMessageDelayed(obtainMessage(message.what, Long.valueOf(((Long) message.obj).longValue() + 50)), delay);
                        return;
                    } catch (RemoteException e) {
                        this.service.logger.warning(e, "RemoteException");
                        return;
                    }
                } else {
                    return;
                }
            default:
                return;
        }
    }
}

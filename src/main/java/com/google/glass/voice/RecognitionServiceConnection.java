/*
 * Service connection for GlassRecognitionService that shares the service's logger and, on connect,
 * wraps the binder as a voice service interface stored in the service's voiceService field, where
 * RmsUpdateHandler later reads its state.
 */
package com.google.glass.voice;

import android.content.ComponentName;
import android.os.IBinder;

import com.google.glass.logging.Logger;
import com.google.glass.util.ServiceConnectionHelper;

final class RecognitionServiceConnection extends ServiceConnectionHelper {
    final GlassRecognitionService service;

    RecognitionServiceConnection(GlassRecognitionService glassRecognitionService, ComponentName componentName) {
        super(componentName);
        this.service = glassRecognitionService;
    }

    @Override
    public final Logger getLogger() {
        return this.service.logger;
    }

    @Override
    public final void onConnected(IBinder iBinder) {
        this.service.logger.info("VoiceService connected");
        this.service.voiceService = VoiceServiceStub.asInterface(iBinder);
    }

    @Override
    public final void onDisconnected() {
        // Only logs; the previously stored voiceService reference is left in place.
        this.service.logger.warning("VoiceService disconnected.");
    }
}

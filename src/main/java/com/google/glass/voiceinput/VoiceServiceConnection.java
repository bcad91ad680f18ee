/*
 * Process-wide connection to the VoiceService, held in a static field of VoiceServiceClient and
 * shared by every client. On connect it publishes the service interface and registers every stub
 * in activeListeners, posting each stub's connected message. On disconnect it posts a disconnected
 * message to each active stub. Both loops iterate over a copy of the set.
 */
package com.google.glass.voiceinput;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.common.collect.Lists;
import com.google.glass.logging.Logger;
import com.google.glass.util.ServiceConnectionHelper;
import com.google.glass.voice.VoiceServiceStub;

import java.util.ArrayList;

final class VoiceServiceConnection extends ServiceConnectionHelper {

    VoiceServiceConnection(ComponentName serviceName) {
        super(serviceName);
    }

    @Override
    public final void onConnected(IBinder binder) {
        VoiceServiceClient.logger.info("VoiceService connected");
        // Set before the loop because the clients' connected handling and later calls use this
        // static reference.
        VoiceServiceClient.voiceService = VoiceServiceStub.asInterface(binder);
        for (VoiceListenerStub listener : (ArrayList<VoiceListenerStub>) Lists.newArrayList(VoiceServiceClient.activeListeners)) {
            try {
                VoiceServiceClient.logger.info("Attaching listener to VoiceService: %s",
                        new Object[] {
                            listener
                        });
                // A failed registration is logged and the loop continues with the next stub.
                VoiceServiceClient.voiceService.registerCallback(listener);
                listener.notifyConnected();
            } catch (RemoteException e) {
                VoiceServiceClient.logger.error(e, "Failed to attach listener to VoiceService",
                        new Object[0]);
            }
        }

    }

    @Override
    public final Logger getLogger() {
        return VoiceServiceClient.connectionLogger;
    }

    @Override
    public final void onDisconnected() {
        VoiceServiceClient.logger.error("VoiceService disconnected.", new Object[0]);
        // The stubs remain in activeListeners, so a later reconnect registers them again.
        for (VoiceListenerStub listener : (ArrayList<VoiceListenerStub>) Lists.newArrayList(VoiceServiceClient.activeListeners))
            listener.notifyDisconnected();

    }
}

/*
 * Voice input callback bound to a GlassRecognitionService: each input event is passed, with the
 * service's current callback, to the static deliverEvent, and getTranscript reports the constant
 * string "GlassRecognitionService".
 */
package com.google.glass.voice;

import android.os.RemoteException;

import com.google.glass.voice.network.OpenEndedInputEvent;
import com.google.glass.voice.network.VoiceInputCallbackStub;

final class GlassRecognitionListener extends VoiceInputCallbackStub {
    final GlassRecognitionService service;

    GlassRecognitionListener(GlassRecognitionService glassRecognitionService) {
        this.service = glassRecognitionService;
    }

    @Override
    public final String getTranscript() {
        return "GlassRecognitionService";
    }

    @Override
    public final void onInputEvent(OpenEndedInputEvent openEndedInputEvent) throws RemoteException {
        // The callback field is read at delivery time.
        GlassRecognitionService.deliverEvent(this.service.callback, openEndedInputEvent);
    }
}

/*
 * Binder-side voice service API that checks each argument and forwards the work to the owning
 * VoiceService's engine, callback list and recognition service. An AtomicReference keeps the tag
 * of the latest listener, set by startVoiceRecognition or registerCallback, so startVoiceCommand
 * cancels recognition and turns voice off only when the caller's tag matches it. getState reports
 * the current recognition request's state, or 0 when there is none.
 */
package com.google.glass.voice;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.glass.checks.Preconditions;
import com.google.glass.voice.network.VoiceInputCallback;

import java.util.concurrent.atomic.AtomicReference;

final class VoiceServiceBinder extends VoiceServiceStub {
    private final AtomicReference listenerTag = new AtomicReference();
    final VoiceService service;

    VoiceServiceBinder(VoiceService service) {
        this.service = service;
    }

    @Override
    public final void startVoiceRecognition(Intent intent) {
        Preconditions.checkNotNull("RecognizerIntent is null.", intent);
        VoiceService.logger.verbose("#startListening. RecognizerIntent=%s", intent.toString());
        Bundle extras = intent.getExtras();
        Preconditions.checkNotNull("RecognizerIntent.extras cannot be null", extras);
        // The extras bundle holds a parcelled VoiceConfig, so its class loader must be set before
        // getParcelable, or unmarshalling may not find the class.
        extras.setClassLoader(VoiceConfig.class.getClassLoader());
        String tag = extras.getString("listenerTag");
        requireNotEmpty(tag, "listenerTag cannot be null");
        VoiceConfig voiceConfig = (VoiceConfig) extras.getParcelable("voiceConfig");
        Preconditions.checkCondition(!VoiceConfig.OFF.equals(voiceConfig), "setting voiceconfig to OFF in startListening. Ignore.");
        // The tag is stored only after all the checks pass, so a rejected request leaves the
        // previous listener in charge.
        this.listenerTag.set(tag);
        this.service.engine.handleSetConfigIntent(intent);
        // Audio is enabled only when wantAudioData is true; a missing extra means false.
        this.service.engine.setAudioEnabled(extras.getBoolean("wantAudioData", false));
    }

    @Override
    public final void setVoiceConfig(VoiceConfig voiceConfig) {
        Preconditions.checkNotNull(voiceConfig);
        this.service.engine.loadConfig(voiceConfig);
    }

    @Override
    public final void switchVoiceConfig(VoiceConfig voiceConfig, VoiceConfig oldConfig) {
        // The new config is loaded before the old one is removed; a null old config skips removal,
        // while a null new config fails the check in setVoiceConfig.
        setVoiceConfig(voiceConfig);
        if (oldConfig != null) {
            removeVoiceConfig(oldConfig);
        }
    }

    @Override
    public final void removeVoiceConfig(VoiceConfig voiceConfig) {
        Preconditions.checkNotNull(voiceConfig);
        this.service.engine.unloadConfig(voiceConfig);
    }

    @Override
    public final void registerCallback(VoiceCallback voiceCallback) {
        Preconditions.checkNotNull(voiceCallback);
        this.service.callbacks.register(voiceCallback);
        try {
            // If reading the tag fails, the callback stays registered and the previous tag is
            // kept.
            this.listenerTag.set(voiceCallback.getListenerTag());
        } catch (RemoteException e) {
            VoiceService.logger.error(e, "Failed to update listener tag.");
        }
    }

    @Override
    public final void unregisterCallback(VoiceCallback voiceCallback) {
        Preconditions.checkNotNull(voiceCallback);
        this.service.callbacks.unregister(voiceCallback);
    }

    @Override
    public final void registerNetworkListener(VoiceInputCallback voiceInputCallback) {
        Preconditions.checkNotNull(voiceInputCallback);
        this.service.recognitionService.register(voiceInputCallback);
    }

    @Override
    public final void unregisterNetworkListener(VoiceInputCallback voiceInputCallback) {
        Preconditions.checkNotNull(voiceInputCallback);
        this.service.recognitionService.unregister(voiceInputCallback);
    }

    @Override
    public final void startVoiceCommand(String tag) {
        // The log says #stopListening, but this method cancels the current recognition request and
        // then turns voice off in the engine.
        VoiceService.logger.verbose("#stopListening");
        requireNotEmpty(tag, "listenerTag cannot be null");
        // Only the most recent listener may turn voice off.
        if (!TextUtils.equals((CharSequence) this.listenerTag.get(), tag)) {
            VoiceService.logger.debug("Ignoring setConfig(OFF) because a more recent listener is using VoiceService");
            return;
        }
        this.service.recognitionService.cancel();
        this.service.engine.turnOffVoice();
    }

    @Override
    public final void stopListening() {
        // Ends listening by scheduling end of speech in the engine rather than cancelling the
        // request.
        this.service.engine.scheduleEndOfSpeech();
    }

    @Override
    public final int getState() {
        return this.service.recognitionService.getCurrentRequest() == null ? 0 : this.service.recognitionService.getCurrentRequest().getState();
    }

    // Throws if the value is null or an empty string.
    private static void requireNotEmpty(Object value, String message) {
        // Any value that is not a String and not null passes.
        if (value instanceof String) {
            String text = (String) value;
            if (TextUtils.isEmpty(text)) {
                throw new IllegalArgumentException(message);
            }
        } else if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}

/*
 * Relays recognizer events to the client listener held by the service. A recognized command's
 * literal is looked up in the service's command map, and the matching Android command, if any,
 * goes to the listener. A config change equal to the service's current non-off config triggers
 * onReadyToListen, while amplitude, audio and config-set events are ignored.
 */
package com.google.glass.voice;

import com.google.android.glass.voice.IVoiceCommandListener;

final class RecognizerCallback extends VoiceListener {
  final VoiceCommandService service;

  RecognizerCallback(VoiceCommandService service) {
    this.service = service;
  }

  @Override
  public final VoiceConfig onVoiceCommand(VoiceCommand command) {
    IVoiceCommandListener listener;
    com.google.android.glass.voice.VoiceCommand androidCommand;

    // Both references are read under the shared lock, but onCommand is called after the lock is
    // released, so the client's handler runs without holding it.
    synchronized (service.lock) {
      listener = service.listener;
      androidCommand = (com.google.android.glass.voice.VoiceCommand) service.commands.get(command.getLiteral());
    }

    if (listener != null && androidCommand != null) {
      listener.onCommand(androidCommand);
    }

    return null;
  }

  @Override
  public final String getName() {
    return VoiceCommandService.defaultConfig.getName();
  }

  @Override
  public final void onAmplitudeChanged(double amplitude) {}

  @Override
  public final void onVoiceConfigChanged(VoiceConfig voiceConfig) {
    synchronized (service.lock) {
      // Only the service's own, non-off config signals that the client may start listening.
      if (!service.voiceConfig.equals(VoiceConfig.OFF) && service.voiceConfig.equals(voiceConfig)) {
        service.listener.onReadyToListen();
      }
    }
  }

  @Override
  public final void onResampledAudioData(byte[] b, int offset, int length) {}

  @Override
  public final void onVoiceConfigSet(VoiceConfig voiceConfig) {}
}

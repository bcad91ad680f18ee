/*
 * Binder stub for the voice command service interface, holding the owning service instance.
 */
package com.google.glass.voice;

import com.google.android.glass.voice.IVoiceCommandService;

final class VoiceCommandBinder extends IVoiceCommandService.Stub {
  final VoiceCommandService service;

  VoiceCommandBinder(VoiceCommandService service) {
    this.service = service;
  }
}

package com.google.glass.voice;

import com.google.glass.app.GlassVoiceActivity;

/** Makes the handler of an input controller's results. */
final class InputHandlerFactory {
  private static final InputHandlerFactory instance = new InputHandlerFactory();

  private InputHandlerFactory() {}

  static InputHandlerFactory getInstance() {
    return instance;
  }

  /**
   * The transcription handler, the one handler there is; a mode that can correct by voice search
   * asks for it with cvs, and it offers corrections whenever the confidence is low.
   */
  InputEventHandler createHandler(InputEventListener2 listener, GlassVoiceActivity activity,
      boolean cvs) {
    return new TranscriptionController(listener, activity);
  }
}

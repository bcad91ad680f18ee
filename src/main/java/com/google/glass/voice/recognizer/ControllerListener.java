/*
 * Listener the controller registers on each recognizer it creates, holding a back reference to
 * that controller.
 */
package com.google.glass.voice.recognizer;

import com.google.speech.recognizer.RecognizerListener;

final class ControllerListener implements RecognizerListener {

  final MultiRecognizerController controller;

  ControllerListener(MultiRecognizerController controller) {
    this.controller = controller;
  }
}

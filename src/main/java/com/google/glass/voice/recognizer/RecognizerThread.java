package com.google.glass.voice.recognizer;

import com.google.speech.recognizer.features.AudioParams;
import com.google.speech.recognizer.features.RecognitionRequest;

/**
 * Runs the controller's blocking recognize call on the current audio stream and logs any nonzero
 * status. startRecognition creates and starts this thread. cancelRecognition closes the pipe and
 * cancels the recognizer so that recognize returns and the thread can be joined.
 */
final class RecognizerThread extends Thread {

  final MultiRecognizerController controller;
  final AudioParams audioStream;

  RecognizerThread(MultiRecognizerController controller, String name, AudioParams audioStream) {
    super(name);
    this.controller = controller;
    this.audioStream = audioStream;
  }

  @Override
  public final void run() {

    RecognitionRequest request = controller.recognizer.recognize(audioStream);
    if (request.getType() != 0) {
      MultiRecognizerController.log.debug("GlassMultiRecognizer exited with status: " + request.getType());
    }

    MultiRecognizerController.log.debug("run() finished");
  }
};

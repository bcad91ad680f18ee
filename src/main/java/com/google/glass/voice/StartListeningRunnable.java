/*
 * Starts the audio input layout listening; onListeningStarted passes it to showView so listening
 * begins after the slide-in.
 */
package com.google.glass.voice;

final class StartListeningRunnable
  implements Runnable
{
  final OpenEndedInputController controller;
  
  StartListeningRunnable(OpenEndedInputController controller)
  {
    this.controller = controller;
  }
  
  @Override
  public final void run()
  {
    this.controller.audioInputLayout.startListening();
  }
}

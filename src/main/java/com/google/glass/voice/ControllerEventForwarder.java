package com.google.glass.voice;

import android.os.Message;

import com.google.glass.voice.network.OpenEndedInputEvent;

/**
 * Moves input events onto the controller's main-thread handler under message code 14.
 */
final class ControllerEventForwarder
  implements InputEventListener2
{
  final OpenEndedInputController controller;
  
  ControllerEventForwarder(OpenEndedInputController paramOpenEndedInputController)
  {
    this.controller = paramOpenEndedInputController;
  }
  
  @Override
  public final void onInputEvent(OpenEndedInputEvent paramOpenEndedInputEvent)
  {
    Message.obtain(this.controller.handler, 14, paramOpenEndedInputEvent).sendToTarget();
  }
}

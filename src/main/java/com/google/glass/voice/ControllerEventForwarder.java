/*
 * Forwards each input event to the controller's handler as a message with code 14, so it is
 * handled on the main looper.
 */
package com.google.glass.voice;

import android.os.Message;

import com.google.glass.voice.network.OpenEndedInputEvent;

final class ControllerEventForwarder
  implements InputEventListener2
{
  final OpenEndedInputController controller;
  
  ControllerEventForwarder(OpenEndedInputController controller)
  {
    this.controller = controller;
  }
  
  @Override
  public final void onInputEvent(OpenEndedInputEvent event)
  {
    Message.obtain(this.controller.handler, 14, event).sendToTarget();
  }
}

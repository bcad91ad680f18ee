/*
 * Links the voice service callback to the controller. Each input event is added to pendingItems
 * and sent as message 14 to the controller's handler, so it is processed on that handler's thread.
 * getTranscript returns the input logger's tag.
 */
package com.google.glass.voice;

import android.os.Message;

import com.google.glass.voice.network.OpenEndedInputEvent;
import com.google.glass.voice.network.VoiceInputCallbackStub;

final class VoiceSessionCallbacks extends VoiceInputCallbackStub
{
  final OpenEndedInputController controller;

  VoiceSessionCallbacks(OpenEndedInputController controller)
  {
    this.controller = controller;
  }

  @Override
  public final String getTranscript()
  {
    return this.controller.voiceInputLogger.getTag();
  }

  @Override
  public final void onInputEvent(OpenEndedInputEvent event)
  {
    // The event is added before sending, so it is already in the list when the handler removes it.
    this.controller.pendingItems.add(event);
    Message.obtain(this.controller.handler, 14, event)
      .sendToTarget();
  }
}

/*
 * Callback for each OpenEndedInputEvent that the controller's handler dispatches to its listeners.
 */
package com.google.glass.voice;

import com.google.glass.voice.network.OpenEndedInputEvent;

public abstract interface InputEventListener2
{
  public abstract void onInputEvent(OpenEndedInputEvent event);
}

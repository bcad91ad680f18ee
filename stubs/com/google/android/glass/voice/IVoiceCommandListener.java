/*
 * Stand-in for the device's IVoiceCommandListener (com.google.android.glass.voice): how the
 * platform tells a program of its voice commands.
 */
package com.google.android.glass.voice;

public interface IVoiceCommandListener {
  void onCommand(VoiceCommand command);

  void onReadyToListen();
}

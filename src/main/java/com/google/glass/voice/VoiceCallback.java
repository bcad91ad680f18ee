package com.google.glass.voice;

import android.os.IInterface;
import android.os.RemoteException;

/** What the voice service calls back on a registered listener. */
public interface VoiceCallback extends IInterface {
  /** Returns the config to switch to, or null when the command was not handled. */
  VoiceConfig onVoiceCommand(VoiceCommand command) throws RemoteException;

  void onAmplitudeChanged(double amplitude) throws RemoteException;

  void onResampledAudioData(byte[] audioData, int offset, int length) throws RemoteException;

  void onVoiceConfigChanged(VoiceConfig config) throws RemoteException;

  void onVoiceConfigSet(VoiceConfig config) throws RemoteException;

  String getListenerTag() throws RemoteException;

  String describe() throws RemoteException;
}

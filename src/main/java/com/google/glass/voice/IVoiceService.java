/*
 * Binder interface of a voice recognition service. Clients register and unregister callbacks and
 * network listeners, start recognition from an Intent or a named command, stop listening, add,
 * switch or remove voice configs, and read an integer state. Every method declares RemoteException
 * because calls may cross process boundaries. VoiceServiceStub decodes the incoming transactions
 * onto these methods.
 */
package com.google.glass.voice;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.glass.voice.network.VoiceInputCallback;

public abstract interface IVoiceService extends IInterface
{
  public abstract int getState()
    throws RemoteException;

  public abstract void registerCallback(VoiceCallback callback)
    throws RemoteException;

  public abstract void registerNetworkListener(VoiceInputCallback listener)
    throws RemoteException;

  public abstract void removeVoiceConfig(VoiceConfig voiceConfig)
    throws RemoteException;

  public abstract void setVoiceConfig(VoiceConfig voiceConfig)
    throws RemoteException;

  public abstract void startVoiceCommand(String command)
    throws RemoteException;

  public abstract void startVoiceRecognition(Intent intent)
    throws RemoteException;

  public abstract void stopListening()
    throws RemoteException;

  /**
   * The replaced config comes first and its replacement second, matching the order of the two
   * parcels that VoiceServiceStub reads for transaction 6.
   */
  public abstract void switchVoiceConfig(VoiceConfig fromConfig, VoiceConfig toConfig)
    throws RemoteException;

  public abstract void unregisterCallback(VoiceCallback callback)
    throws RemoteException;

  public abstract void unregisterNetworkListener(VoiceInputCallback listener)
    throws RemoteException;
}

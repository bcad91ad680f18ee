package com.google.glass.voice;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.glass.voice.network.VoiceInputCallback;

/**
 * Sends IVoiceService calls to the service in another process, in the codes that
 * VoiceServiceStub.onTransact reads. Codes 1 to 10 write no reply, so they go one-way.
 */
final class VoiceServiceProxy implements IVoiceService {
  private static final String DESCRIPTOR = "com.google.glass.voice.IVoiceService";
  private final IBinder remote;

  VoiceServiceProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  @Override
  public void registerCallback(VoiceCallback callback) throws RemoteException {
    Parcel data = start();
    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
    send(1, data);
  }

  @Override
  public void unregisterCallback(VoiceCallback callback) throws RemoteException {
    Parcel data = start();
    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
    send(2, data);
  }

  @Override
  public void startVoiceRecognition(Intent intent) throws RemoteException {
    Parcel data = start();
    if (intent == null) {
      data.writeInt(0);
    } else {
      data.writeInt(1);
      intent.writeToParcel(data, 0);
    }
    send(3, data);
  }

  @Override
  public void startVoiceCommand(String command) throws RemoteException {
    Parcel data = start();
    data.writeString(command);
    send(4, data);
  }

  @Override
  public void setVoiceConfig(VoiceConfig voiceConfig) throws RemoteException {
    Parcel data = start();
    VoiceCallbackStub.writeConfig(data, voiceConfig);
    send(5, data);
  }

  @Override
  public void switchVoiceConfig(VoiceConfig fromConfig, VoiceConfig toConfig)
      throws RemoteException {
    Parcel data = start();
    VoiceCallbackStub.writeConfig(data, fromConfig);
    VoiceCallbackStub.writeConfig(data, toConfig);
    send(6, data);
  }

  @Override
  public void removeVoiceConfig(VoiceConfig voiceConfig) throws RemoteException {
    Parcel data = start();
    VoiceCallbackStub.writeConfig(data, voiceConfig);
    send(7, data);
  }

  @Override
  public void registerNetworkListener(VoiceInputCallback listener) throws RemoteException {
    Parcel data = start();
    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
    send(8, data);
  }

  @Override
  public void unregisterNetworkListener(VoiceInputCallback listener) throws RemoteException {
    Parcel data = start();
    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
    send(9, data);
  }

  @Override
  public void stopListening() throws RemoteException {
    send(10, start());
  }

  @Override
  public int getState() throws RemoteException {
    Parcel data = start();
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(11, data, reply, 0);
      reply.readException();
      return reply.readInt();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  private static Parcel start() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(DESCRIPTOR);
    return data;
  }

  private void send(int code, Parcel data) throws RemoteException {
    try {
      remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }
}

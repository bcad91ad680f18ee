package com.google.glass.voice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Sends VoiceCallback calls to a listener in another process, in VoiceCallbackStub's codes. */
final class VoiceCallbackProxy implements VoiceCallback {
  private final IBinder remote;

  VoiceCallbackProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  @Override
  public VoiceConfig onVoiceCommand(VoiceCommand command) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(VoiceCallbackStub.DESCRIPTOR);
      if (command == null) {
        data.writeInt(0);
      } else {
        data.writeInt(1);
        command.writeToParcel(data, 0);
      }
      remote.transact(1, data, reply, 0);
      reply.readException();
      return VoiceCallbackStub.readConfig(reply);
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public void onAmplitudeChanged(double amplitude) throws RemoteException {
    Parcel data = Parcel.obtain();
    try {
      data.writeInterfaceToken(VoiceCallbackStub.DESCRIPTOR);
      data.writeDouble(amplitude);
      remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public void onResampledAudioData(byte[] audioData, int offset, int length)
      throws RemoteException {
    Parcel data = Parcel.obtain();
    try {
      data.writeInterfaceToken(VoiceCallbackStub.DESCRIPTOR);
      data.writeByteArray(audioData);
      data.writeInt(offset);
      data.writeInt(length);
      remote.transact(3, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public void onVoiceConfigChanged(VoiceConfig config) throws RemoteException {
    sendConfig(4, config);
  }

  @Override
  public void onVoiceConfigSet(VoiceConfig config) throws RemoteException {
    sendConfig(5, config);
  }

  @Override
  public String getListenerTag() throws RemoteException {
    return readString(6);
  }

  @Override
  public String describe() throws RemoteException {
    return readString(7);
  }

  private void sendConfig(int code, VoiceConfig config) throws RemoteException {
    Parcel data = Parcel.obtain();
    try {
      data.writeInterfaceToken(VoiceCallbackStub.DESCRIPTOR);
      VoiceCallbackStub.writeConfig(data, config);
      remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  private String readString(int code) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(VoiceCallbackStub.DESCRIPTOR);
      remote.transact(code, data, reply, 0);
      reply.readException();
      return reply.readString();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}

package com.google.glass.voice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The listener side of VoiceCallback. Codes 2 to 5 are one-way; 1, 6 and 7 write a reply.
 */
public abstract class VoiceCallbackStub extends Binder implements VoiceCallback {
  static final String DESCRIPTOR = "com.google.glass.voice.VoiceCallback";

  public VoiceCallbackStub() {
    attachInterface(this, DESCRIPTOR);
  }

  public static VoiceCallback asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface(DESCRIPTOR);
    if (local instanceof VoiceCallback) {
      return (VoiceCallback) local;
    }
    return new VoiceCallbackProxy(binder);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      case 1: {
        data.enforceInterface(DESCRIPTOR);
        VoiceCommand command = data.readInt() != 0 ? VoiceCommand.CREATOR.createFromParcel(data) : null;
        VoiceConfig result = onVoiceCommand(command);
        reply.writeNoException();
        writeConfig(reply, result);
        return true;
      }
      case 2:
        data.enforceInterface(DESCRIPTOR);
        onAmplitudeChanged(data.readDouble());
        return true;
      case 3: {
        data.enforceInterface(DESCRIPTOR);
        byte[] audioData = data.createByteArray();
        onResampledAudioData(audioData, data.readInt(), data.readInt());
        return true;
      }
      case 4:
        data.enforceInterface(DESCRIPTOR);
        onVoiceConfigChanged(readConfig(data));
        return true;
      case 5:
        data.enforceInterface(DESCRIPTOR);
        onVoiceConfigSet(readConfig(data));
        return true;
      case 6:
        data.enforceInterface(DESCRIPTOR);
        String tag = getListenerTag();
        reply.writeNoException();
        reply.writeString(tag);
        return true;
      case 7:
        data.enforceInterface(DESCRIPTOR);
        String description = describe();
        reply.writeNoException();
        reply.writeString(description);
        return true;
      case INTERFACE_TRANSACTION:
        reply.writeString(DESCRIPTOR);
        return true;
      default:
        return super.onTransact(code, data, reply, flags);
    }
  }

  /** A leading 0 stands for null, 1 for a config that follows. */
  static void writeConfig(Parcel parcel, VoiceConfig config) {
    if (config == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      config.writeToParcel(parcel, 0);
    }
  }

  static VoiceConfig readConfig(Parcel parcel) {
    return parcel.readInt() != 0 ? (VoiceConfig) VoiceConfig.CREATOR.createFromParcel(parcel) : null;
  }
}

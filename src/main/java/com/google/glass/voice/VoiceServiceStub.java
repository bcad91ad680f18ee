/*
 * Server side of the IVoiceService binder protocol. The constructor registers the object under the
 * interface descriptor. asInterface turns an IBinder into either this local object or a
 * VoiceServiceProxy. onTransact decodes each numbered transaction from the Parcel and calls the
 * matching abstract method, which a subclass implements.
 */
package com.google.glass.voice;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.glass.voice.network.VoiceInputCallbackStub;

public abstract class VoiceServiceStub extends Binder
  implements IVoiceService
{
  public VoiceServiceStub()
  {
    // Registering the descriptor lets queryLocalInterface on this binder return this object, so
    // callers in the same process skip marshalling.
    attachInterface(this, "com.google.glass.voice.IVoiceService");
  }

  public static IVoiceService asInterface(IBinder binder)
  {
    IVoiceService service;
    if (binder == null)
    {
      service = null;
    }
    else
    {
      // A binder in the same process yields the stub itself. Any other binder is wrapped in a
      // VoiceServiceProxy, and a null binder yields null.
      IInterface localInterface = binder.queryLocalInterface("com.google.glass.voice.IVoiceService");
      if ((localInterface != null) && ((localInterface instanceof IVoiceService)))
        service = (IVoiceService)localInterface;
      else
        service = new VoiceServiceProxy(binder);
    }
    return service;
  }

  @Override
  public IBinder asBinder()
  {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    boolean handled;
    switch (code)
    {
    case 1:
      // Checks that the caller wrote the same descriptor token first, and fails with a
      // SecurityException on a mismatch.
      data.enforceInterface("com.google.glass.voice.IVoiceService");
      registerCallback(VoiceCallbackStub.asInterface(data.readStrongBinder()));
      handled = true;
      break;
    case 2:
      data.enforceInterface("com.google.glass.voice.IVoiceService");
      unregisterCallback(VoiceCallbackStub.asInterface(data.readStrongBinder()));
      handled = true;
      break;
    case 3:
      data.enforceInterface("com.google.glass.voice.IVoiceService");
      // A leading int marks presence: nonzero means an Intent parcel follows, and zero passes
      // null.
      startVoiceRecognition(data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null);
      handled = true;
      break;
    case 4:
      data.enforceInterface("com.google.glass.voice.IVoiceService");
      startVoiceCommand(data.readString());
      handled = true;
      break;
    case 5:
      data.enforceInterface("com.google.glass.voice.IVoiceService");
      setVoiceConfig(data.readInt() != 0 ? (VoiceConfig)VoiceConfig.CREATOR.createFromParcel(data) : null);
      handled = true;
      break;
    case 6:
      data.enforceInterface("com.google.glass.voice.IVoiceService");
      // Java evaluates the arguments left to right, so the first presence flag and parcel are
      // consumed for fromConfig before the second pair for toConfig.
      switchVoiceConfig(data.readInt() != 0 ? (VoiceConfig)VoiceConfig.CREATOR.createFromParcel(data) : null,
          data.readInt() != 0 ? (VoiceConfig)VoiceConfig.CREATOR.createFromParcel(data) : null);
      handled = true;
      break;
    case 7:
      data.enforceInterface("com.google.glass.voice.IVoiceService");
      removeVoiceConfig(data.readInt() != 0 ? (VoiceConfig)VoiceConfig.CREATOR.createFromParcel(data) : null);
      handled = true;
      break;
    case 8:
      data.enforceInterface("com.google.glass.voice.IVoiceService");
      registerNetworkListener(VoiceInputCallbackStub.asInterface(data.readStrongBinder()));
      handled = true;
      break;
    case 9:
      data.enforceInterface("com.google.glass.voice.IVoiceService");
      unregisterNetworkListener(VoiceInputCallbackStub.asInterface(data.readStrongBinder()));
      handled = true;
      break;
    case 10:
      data.enforceInterface("com.google.glass.voice.IVoiceService");
      stopListening();
      handled = true;
      break;
    case 11:
    {
      data.enforceInterface("com.google.glass.voice.IVoiceService");
      // getState is the only call that returns a value; the reply carries the no-exception marker
      // followed by the state int, and the caller reads them in that order.
      int state = getState();
      reply.writeNoException();
      reply.writeInt(state);
      handled = true;
      break;
    }
    // INTERFACE_TRANSACTION
    case 1598968902:
      // Answers a descriptor query so that a remote caller can learn which interface this binder
      // implements.
      reply.writeString("com.google.glass.voice.IVoiceService");
      handled = true;
      break;
    default:
      // Codes not listed here go to Binder's own handling.
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}

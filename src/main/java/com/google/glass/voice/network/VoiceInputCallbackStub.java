package com.google.glass.voice.network;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class VoiceInputCallbackStub extends Binder implements
		VoiceInputCallback {
	public VoiceInputCallbackStub() {
		attachInterface(this, "com.google.glass.voice.network.IVoiceInputCallback");
	}

	/**
	 * Returns null for a null binder, the object itself when it lives in this process, and
	 * otherwise a proxy.
	 */
	public static VoiceInputCallback asInterface(IBinder obj) {
		if (obj == null) {
			return null;
		}

		IInterface localIInterface = obj
				.queryLocalInterface("com.google.glass.voice.network.IVoiceInputCallback");
		if ((localIInterface == null)
				|| (!(localIInterface instanceof VoiceInputCallback))) {
			localIInterface = new VoiceInputCallbackProxy(obj);
		}
		return (VoiceInputCallback) localIInterface;
	}

	public IBinder asBinder() {
		return this;
	}

	public boolean onTransact(int paramInt1, Parcel paramParcel1,
			Parcel paramParcel2, int paramInt2) throws RemoteException {
		boolean result;
		
		switch (paramInt1) {

		// Answers a descriptor query by writing the interface name to the reply.
		case 1598968902:
			paramParcel2.writeString("com.google.glass.voice.network.IVoiceInputCallback");
			result = true;
			break;
			
		case 1:
			paramParcel1.enforceInterface("com.google.glass.voice.network.IVoiceInputCallback");

			OpenEndedInputEvent localOpenEndedInputEvent;
			// A leading 0 means the caller sent null and 1 means an event follows. No reply is
			// written because the proxy sends this call one-way.
			if (paramParcel1.readInt() != 0)
				localOpenEndedInputEvent = (OpenEndedInputEvent) OpenEndedInputEvent.CREATOR
				.createFromParcel(paramParcel1);	
			else {
				localOpenEndedInputEvent = null;
			}
			onInputEvent(localOpenEndedInputEvent);

			result = true;
			break;

		case 2:
			paramParcel1.enforceInterface("com.google.glass.voice.network.IVoiceInputCallback");
			String localString = getTranscript();
			// The no-exception header must come before the string, because the proxy reads it with
			// readException first.
			paramParcel2.writeNoException();
			paramParcel2.writeString(localString);
			result = true;
			break;
		default:
			result = super.onTransact(paramInt1, paramParcel1, paramParcel2,
					paramInt2);
		}

		return result;
	}
}

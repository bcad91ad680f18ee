/*
 * Server side of VoiceInputCallback: a subclass implements the two methods, and onTransact unpacks
 * incoming Binder calls and dispatches them. asInterface gives callers the local object when the
 * binder is in the same process, and a VoiceInputCallbackProxy otherwise, so both paths reach the
 * same methods. Codes 1 and 2 and the parcel layout must match the proxy.
 */
package com.google.glass.voice.network;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class VoiceInputCallbackStub extends Binder implements
		VoiceInputCallback {
	public VoiceInputCallbackStub() {
		// Registers this object under the descriptor, so that queryLocalInterface in asInterface
		// finds it in-process.
		attachInterface(this, "com.google.glass.voice.network.IVoiceInputCallback");
	}

	public static VoiceInputCallback asInterface(IBinder obj) {
		if (obj == null) {
			return null;
		}

		IInterface localInterface = obj
				.queryLocalInterface("com.google.glass.voice.network.IVoiceInputCallback");
		// A local object that does not implement VoiceInputCallback is also wrapped in a proxy
		// instead of failing the cast.
		if ((localInterface == null)
				|| (!(localInterface instanceof VoiceInputCallback))) {
			localInterface = new VoiceInputCallbackProxy(obj);
		}
		return (VoiceInputCallback) localInterface;
	}

	public IBinder asBinder() {
		return this;
	}

	public boolean onTransact(int code, Parcel data,
			Parcel reply, int flags) throws RemoteException {
		boolean result;
		
		switch (code) {

		case 1598968902:
			// Answers an interface query with the descriptor string.
			reply.writeString("com.google.glass.voice.network.IVoiceInputCallback");
			result = true;
			break;
			
		case 1:
			data.enforceInterface("com.google.glass.voice.network.IVoiceInputCallback");

			OpenEndedInputEvent event;
			// Reads the presence flag written by the proxy; 0 means the event is null.
			if (data.readInt() != 0)
				event = (OpenEndedInputEvent) OpenEndedInputEvent.CREATOR
				.createFromParcel(data);	
			else {
				event = null;
			}
			onInputEvent(event);

			result = true;
			break;

		case 2:
			data.enforceInterface("com.google.glass.voice.network.IVoiceInputCallback");
			String transcript = getTranscript();
			// The no-exception marker is written first, because the proxy calls readException
			// before readString.
			reply.writeNoException();
			reply.writeString(transcript);
			result = true;
			break;
		default:
			// Unknown codes go to Binder, which handles its built-in transactions and returns
			// false for the rest.
			result = super.onTransact(code, data, reply,
					flags);
		}

		return result;
	}
}

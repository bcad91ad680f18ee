package com.google.glass.voice.network;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class VoiceInputCallbackProxy implements VoiceInputCallback {
	private IBinder remote;

	VoiceInputCallbackProxy(IBinder localIBinder) {
		remote = localIBinder;
	}

	public final void onInputEvent(OpenEndedInputEvent event)
			throws RemoteException {
		// The write order must match case 1 of VoiceInputCallbackStub.onTransact exactly.
		Parcel localParcel = Parcel.obtain();
		try {
			localParcel
					.writeInterfaceToken("com.google.glass.voice.network.IVoiceInputCallback");

			if (event == null) {
				localParcel.writeInt(0);
			} else {
				localParcel.writeInt(1);
				event.writeToParcel(localParcel, 0);
			}
			// Flag 1 makes the call one-way: it returns without waiting and passes no reply
			// parcel.
			remote.transact(1, localParcel, null, 1);
		} finally {
			localParcel.recycle();
		}
	}

	public final String getTranscript() throws RemoteException {
		Parcel localParcel1 = Parcel.obtain();
		Parcel localParcel2 = Parcel.obtain();
		try {
			localParcel1
					.writeInterfaceToken("com.google.glass.voice.network.IVoiceInputCallback");
			remote.transact(2, localParcel1, localParcel2, 0);
			// Rethrows any exception the remote side wrote, before the string is read.
			localParcel2.readException();
			String str = localParcel2.readString();
			return str;
		} finally {
			localParcel2.recycle();
			localParcel1.recycle();
		}

	}

	public final IBinder asBinder() {
		return remote;
	}
}

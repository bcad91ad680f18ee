/*
 * Client side of VoiceInputCallback: each method writes the interface descriptor and its arguments
 * into a Parcel and sends it through the remote IBinder. It uses the same codes and layout that
 * VoiceInputCallbackStub reads.
 */
package com.google.glass.voice.network;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class VoiceInputCallbackProxy implements VoiceInputCallback {
	private IBinder remote;

	VoiceInputCallbackProxy(IBinder remote) {
		this.remote = remote;
	}

	public final void onInputEvent(OpenEndedInputEvent event)
			throws RemoteException {
		Parcel data = Parcel.obtain();
		try {
			data
					.writeInterfaceToken("com.google.glass.voice.network.IVoiceInputCallback");

			// A leading int marks whether an event follows: 0 stands for null, and 1 comes before
			// the parceled event.
			if (event == null) {
				data.writeInt(0);
			} else {
				data.writeInt(1);
				event.writeToParcel(data, 0);
			}
			// Flag 1 is FLAG_ONEWAY, so this returns without waiting and no reply parcel is used.
			remote.transact(1, data, null, 1);
		} finally {
			data.recycle();
		}
	}

	public final String getTranscript() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data
					.writeInterfaceToken("com.google.glass.voice.network.IVoiceInputCallback");
			remote.transact(2, data, reply, 0);
			// Rethrows any exception the stub reported before the string is read.
			reply.readException();
			return reply.readString();
		} finally {
			reply.recycle();
			data.recycle();
		}

	}

	public final IBinder asBinder() {
		return remote;
	}
}

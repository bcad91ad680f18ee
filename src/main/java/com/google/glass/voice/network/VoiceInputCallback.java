/*
 * Binder interface with two calls: one hands over an OpenEndedInputEvent, and the other returns a
 * transcript string.
 */
package com.google.glass.voice.network;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface VoiceInputCallback extends IInterface {
	public abstract void onInputEvent(OpenEndedInputEvent event)
			throws RemoteException;

	public abstract String getTranscript() throws RemoteException;
}

package com.google.glass.util.remote;

import android.os.IInterface;
import android.os.RemoteException;

/** Takes each interface of a list of remote callbacks in turn. */
public interface RemoteConsumer {
  void accept(IInterface binderItfAtRemote) throws RemoteException;
}

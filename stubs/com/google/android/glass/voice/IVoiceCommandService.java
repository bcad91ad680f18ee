/*
 * Stand-in for the device's IVoiceCommandService binder interface (com.google.android.glass.voice),
 * whose service side the platform's voice command service implements.
 */
package com.google.android.glass.voice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IVoiceCommandService extends IInterface {
  String DESCRIPTOR = "com.google.android.glass.voice.IVoiceCommandService";

  abstract class Stub extends Binder implements IVoiceCommandService {
    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }
  }
}

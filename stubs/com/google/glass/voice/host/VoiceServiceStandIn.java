/*
 * Stand-in for the device's voice service (com.google.glass.voice/.VoiceService), which is the
 * host's and not part of this program. It keeps the registered callbacks and the config last set,
 * and, given a heard phrase as text, sends it as a voice command to every callback when it is one
 * of that config's phrases. Callbacks run on a thread of their own, as binder calls would.
 */
package com.google.glass.voice.host;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.glass.voice.VoiceCallback;
import com.google.glass.voice.VoiceCommand;
import com.google.glass.voice.VoiceConfig;
import com.google.glass.voice.VoiceServiceStub;
import com.google.glass.voice.network.VoiceInputCallback;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class VoiceServiceStandIn extends VoiceServiceStub {
  public static final String PACKAGE = "com.google.glass.voice";
  public static final String CLASS = "com.google.glass.voice.VoiceService";

  private final List<VoiceCallback> callbacks = new CopyOnWriteArrayList<>();
  private final ExecutorService binderThread = Executors.newSingleThreadExecutor();
  private volatile VoiceConfig config;

  /** The config that startVoiceRecognition, startVoiceCommand or a config call set last. */
  public VoiceConfig getConfig() {
    return config;
  }

  public int getCallbackCount() {
    return callbacks.size();
  }

  /**
   * Hears a phrase. When the current config has it, each callback gets it as a command; the
   * returned future ends when all have answered.
   */
  public Future<?> hear(final String phrase) {
    return binderThread.submit(() -> {
      VoiceConfig current = config;
      if (current == null || current.getPhrases() == null
          || !Arrays.asList(current.getPhrases()).contains(phrase)) {
        return;
      }
      VoiceCommand command = toCommand(phrase);
      for (VoiceCallback callback : callbacks) {
        try {
          callback.onVoiceCommand(command);
        } catch (RemoteException e) {
          callbacks.remove(callback);
        }
      }
    });
  }

  /** A command travels as a parcel; this builds it the way the parcel is read. */
  private static VoiceCommand toCommand(String phrase) {
    Parcel parcel = Parcel.obtain();
    try {
      parcel.writeString(phrase);
      parcel.writeLong(System.currentTimeMillis());
      parcel.setDataPosition(0);
      return VoiceCommand.CREATOR.createFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }

  @Override
  public void registerCallback(VoiceCallback callback) {
    if (indexOf(callback) < 0) {
      callbacks.add(callback);
    }
  }

  @Override
  public void unregisterCallback(VoiceCallback callback) {
    int index = indexOf(callback);
    if (index >= 0) {
      callbacks.remove(index);
    }
  }

  private int indexOf(VoiceCallback callback) {
    for (int i = 0; i < callbacks.size(); i++) {
      if (callbacks.get(i).asBinder() == callback.asBinder()) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public void startVoiceRecognition(Intent intent) {
    Bundle extras = intent.getExtras();
    extras.setClassLoader(VoiceConfig.class.getClassLoader());
    config = (VoiceConfig) extras.getParcelable("voiceConfig");
  }

  @Override
  public void startVoiceCommand(String listenerTag) {
    config = VoiceConfig.DEFAULT;
  }

  @Override
  public void setVoiceConfig(VoiceConfig voiceConfig) {
    config = voiceConfig;
  }

  @Override
  public void switchVoiceConfig(VoiceConfig newConfig, VoiceConfig oldConfig) {
    config = newConfig;
  }

  @Override
  public void removeVoiceConfig(VoiceConfig voiceConfig) {
    if (voiceConfig != null && voiceConfig.equals(config)) {
      config = null;
    }
  }

  @Override
  public void registerNetworkListener(VoiceInputCallback listener) {}

  @Override
  public void unregisterNetworkListener(VoiceInputCallback listener) {}

  @Override
  public void stopListening() {}

  @Override
  public int getState() {
    return 0;
  }
}

package com.google.glass.logging.audio;

import android.content.Context;

import com.google.glass.http.AndroidHttpTransport;

/** The storage of audio logs on this device. */
public final class AudioLogBackends {
  private AudioLogBackends() {}

  /** Logs are kept in the app's files; the transport is for a backend that sends them on. */
  public static AudioStorage create(Context context, AndroidHttpTransport transport) {
    return AudioStorage.create(context, transport);
  }
}

package com.google.glass.audio.session;

import android.content.Context;

import com.google.glass.logging.Logger;

/** Opens audio sessions of the device's audio system for a context. */
public final class AudioSessions {
  private static final AudioSessions instance = new AudioSessions(null);

  private final Context context;

  private AudioSessions(Context context) {
    this.context = context;
  }

  public static AudioSessions getInstance() {
    return instance;
  }

  public AudioSessions withContext(Context context) {
    return new AudioSessions(context);
  }

  /** A session for audio of the given source, not yet open. */
  public AudioSession create(int source, Logger logger) {
    return new AudioSession(context, source, logger);
  }
}

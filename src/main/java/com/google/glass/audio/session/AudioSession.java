package com.google.glass.audio.session;

import android.content.Context;
import android.media.AudioManager;

import com.google.glass.logging.Logger;

/** An audio session of the device's audio system: its id ties the audio of one capture together. */
public final class AudioSession {
  private final Context context;
  private final int source;
  private final Logger logger;
  private int id = AudioManager.ERROR;

  AudioSession(Context context, int source, Logger logger) {
    this.context = context;
    this.source = source;
    this.logger = logger;
  }

  /** Takes a new session id from the audio system. */
  public void open() {
    id = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).generateAudioSessionId();
    logger.debug("Opened audio session %s for source %s", id, source);
  }

  /** The session's id; AudioManager.ERROR until it is open. */
  public int getId() {
    return id;
  }
}

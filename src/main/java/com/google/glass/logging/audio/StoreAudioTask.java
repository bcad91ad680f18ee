/*
 * Runnable that stores one session's audio chunks by calling AudioStorage.store with the values
 * captured at construction, on whatever thread runs it.
 */
package com.google.glass.logging.audio;

import android.content.Context;

import java.util.List;

/**
 * For storing Audio files
 */
final class StoreAudioTask implements Runnable {
  final AudioStorage owner;
  final Context context;
  final String sessionId;
  final List chunks;
  final long timestamp;
  final List files;

  StoreAudioTask(AudioStorage owner, Context context, String sessionId, List chunks, long timestamp, List files) {
    this.owner = owner;
    this.context = context;
    this.sessionId = sessionId;
    this.chunks = chunks;
    this.timestamp = timestamp;
    this.files = files;
  }

  @Override
  public final void run() {
    try {
      AudioStorage.store(context, sessionId, chunks, timestamp, files);
    } catch (Exception e) {
      AudioStorage.logger.error("Failed to store audio", e);
    }
  }
}

package com.google.glass.logging.audio;

import android.content.Context;

/**
 * Process an audio stream to be written to a file.
 */
public interface AudioWriter {
  /**
   * Initializes this writer.
   *
   * @param context the active application context
   * @param config audio configuration, for implementations that require it
   * @throws AudioException if an error occurs during start
   */
  void initialize(Context context, AudioConfig config) throws AudioException;
}

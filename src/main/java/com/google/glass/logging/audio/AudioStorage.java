package com.google.glass.logging.audio;

import android.content.Context;

import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Stores the recorded audio of sessions as files in the app's "audio" directory.
 */
public final class AudioStorage {
  static final Logger logger = LoggerFactory.getLogger();

  /**
   * Writes the chunks (byte arrays, in order) of a session's audio into one file named for the
   * session and the timestamp, and adds that file to files.
   *
   * @throws IOException if the file can't be written; no file is left then
   */
  static void store(Context context, String sessionId, List chunks, long timestamp, List files)
      throws IOException {
    File directory = new File(context.getFilesDir(), "audio");
    if (!directory.isDirectory() && !directory.mkdirs()) {
      throw new IOException("Could not create " + directory);
    }
    File file = new File(directory, sessionId + "_" + timestamp + ".pcm");
    boolean written = false;
    OutputStream output = new FileOutputStream(file);
    try {
      for (Object chunk : chunks) {
        output.write((byte[]) chunk);
      }
      written = true;
    } finally {
      output.close();
      if (!written) {
        file.delete();
      }
    }
    synchronized (files) {
      files.add(file);
    }
  }
}

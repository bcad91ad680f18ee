package com.google.glass.logging.audio;

import android.content.Context;

import com.google.glass.http.AndroidHttpTransport;
import com.google.glass.http.HttpResult;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.util.FeatureFlag;
import com.google.glass.util.FeatureFlags;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Stores the recorded audio of sessions as files in the app's "audio" directory, and sends saved
 * audio to the audio server that the system property {@link #SERVER_URL} names.
 */
public final class AudioStorage {
  static final Logger logger = LoggerFactory.getLogger();
  static final FeatureFlag SERVER_URL = new FeatureFlag("persist.glass.audio.upload_url", "");

  private final AndroidHttpTransport transport;

  private AudioStorage(AndroidHttpTransport transport) {
    this.transport = transport;
  }

  public static AudioStorage create(Context context, AndroidHttpTransport transport) {
    return new AudioStorage(transport);
  }

  /** The audio server's address; empty when none is set. */
  static String getServerUrl() {
    return FeatureFlags.getStringProperty(SERVER_URL);
  }

  /**
   * Sends one piece of audio, under its name, to the audio server.
   *
   * @throws AudioException if it does not arrive; retryable when the network failed
   */
  void send(String name, byte[] audio) throws AudioException {
    HttpResult result;
    try {
      result = transport.execute(getServerUrl() + "/" + name, null, audio).execute();
    } catch (IOException e) {
      throw new AudioException(e, true);
    }
    if (result == null || result.statusCode / 100 != 2) {
      throw new AudioException("Audio server refused " + name + " ["
          + (result == null ? "no response" : "status=" + result.statusCode) + "]");
    }
  }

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

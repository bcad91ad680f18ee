package com.google.glass.logging.audio;

import android.content.Context;

import com.google.common.io.Files;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.util.FeatureFlag;
import com.google.glass.util.FeatureFlags;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Sends the audio that recognition sessions saved to the audio server, and deletes saved audio
 * that has waited too long to be sent.
 */
public final class AudioUploader {
  private static final Logger logger = LoggerFactory.getLogger();

  /** Where sessions save their audio; the system property can name another directory. */
  static final FeatureFlag SAVED_AUDIO_DIR = new FeatureFlag(
      "persist.glass.voice.saved_audio_dir", "/data/data/com.google.glass.voice/recorded_audio");

  /** Saved audio older than this is deleted unsent. */
  static final long MAX_AGE_MS = TimeUnit.DAYS.toMillis(7);

  private final AudioStorage storage;

  public AudioUploader(AudioStorage storage) {
    this.storage = storage;
  }

  public static File getSavedAudioDir() {
    return new File(FeatureFlags.getStringProperty(SAVED_AUDIO_DIR));
  }

  /** Deletes the saved audio files older than {@link #MAX_AGE_MS}. */
  public static void purge(Context context) {
    File[] files = getSavedAudioDir().listFiles();
    if (files == null) {
      return;
    }
    long oldest = System.currentTimeMillis() - MAX_AGE_MS;
    for (File file : files) {
      if (file.isFile() && file.lastModified() < oldest && !file.delete()) {
        logger.warning("Could not delete %s", file);
      }
    }
  }

  /**
   * Sends each file of the directory, in name order, to the audio server and deletes it once it
   * has arrived. Without an audio server the files stay.
   *
   * @throws AudioException when a file can't be read or sent; it and the files after it stay
   */
  public void upload(Context context, File dir) throws AudioException {
    if (AudioStorage.getServerUrl().isEmpty()) {
      logger.warning("No audio server set; the saved audio is kept.");
      return;
    }
    File[] files = dir.listFiles();
    if (files == null) {
      return;
    }
    Arrays.sort(files);
    for (File file : files) {
      if (!file.isFile()) {
        continue;
      }
      byte[] audio;
      try {
        audio = Files.toByteArray(file);
      } catch (IOException e) {
        throw new AudioException("Could not read " + file, e);
      }
      storage.send(file.getName(), audio);
      if (!file.delete()) {
        logger.warning("Could not delete sent audio %s", file);
      }
    }
  }
}

/*
 * Uploads files in the saved audio directory through an AudioUploader built on AudioStorage over
 * an Android HTTP transport, and deletes saved audio through AudioUploader.purge. Failures are
 * tracked with the counter inherited from SyncFailureCounter: a completed upload calls reset,
 * while an AudioException is logged and recorded as INTERNAL_ERROR. Other exceptions are not
 * caught here.
 */
package com.google.glass.voice.sync;

import android.content.Context;

import com.google.glass.http.AndroidHttpTransport;
import com.google.glass.http.RequestError;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.logging.audio.AudioException;
import com.google.glass.logging.audio.AudioStorage;
import com.google.glass.logging.audio.AudioUploader;
import com.google.glass.sync.SyncFailureCounter;

public class SavedAudioSyncer extends SyncFailureCounter {
  /**
   * Shared by the logger and by getLogTag.
   */
  private static final String TAG = SavedAudioSyncer.class.getSimpleName();
  private static final Logger logger = LoggerFactory.getLogger(TAG);
  private final Context context;
  private final AudioUploader uploader;

  public SavedAudioSyncer(Context context)
  {
    this.context = context;
    uploader = new AudioUploader(AudioStorage.create(context, new AndroidHttpTransport(context)));
  }

  @Override
  protected final String getLogTag() {
    return TAG;
  }

  public final void purgeSavedAudio() {
    AudioUploader.purge(context);
  }

  public final void syncSavedAudio() {
    try {
      uploader.upload(context, AudioUploader.getSavedAudioDir());

      reset();
    }
    catch (AudioException e)
    {
      logger.error(TAG, "Syncing saved audio to S3 failed", e);
      recordFailure(RequestError.INTERNAL_ERROR);
    }
  }
}
